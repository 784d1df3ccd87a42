/*
 * Defines three guest modes with ordinals 0 to 2; getEntries returns one EnumEntries list built
 * once at class load.
 */
package com.melvolio.app.manager;

public enum GuestUserMode {
    GuestMelvolio,
    GuestGenie,
    GuestNormal;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
