package com.melvolio.app.ui.profile;

public enum Arrow {
    LEFT,
    RIGHT,
    UP,
    DOWN,
    NONE;

    /**
     * Built once from values() in declaration order, so NONE comes last.
     */
    private static final ym.a_2 $ENTRIES = p4.a_2.n(values());

    public static ym.a_2 getEntries() {
        return $ENTRIES;
    }
}
