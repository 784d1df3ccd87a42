package com.melvolio.app.ui.profile;

public enum WinGoldTypes {
    SHARE_AND_WIN,
    WATCH_AND_WIN,
    FOLLOW_AND_WIN;

    /**
     * Built once from values() in declaration order.
     */
    private static final ym.a_2 $ENTRIES = p4.a_2.n(values());

    public static ym.a_2 getEntries() {
        return $ENTRIES;
    }
}
