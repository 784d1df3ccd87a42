package com.melvolio.app.manager;

/**
 * Constants keep declaration order, so reordering them changes ordinal() and values() indexes.
 */
public enum GuestUserMode {
    GuestMelvolio,
    GuestGenie,
    GuestNormal;

    private static final ym.a_2 $ENTRIES = p4.a_2.n(values());

    public static ym.a_2 getEntries() {
        return $ENTRIES;
    }
}
