package com.melvolio.app.ui.fortune.coffee;

public enum AutoMLVersion {
    autoMLV1,
    autoMLV2,
    disabled;

    /**
     * Built once at class load from values(), so getEntries returns the same object on every call.
     */
    private static final ym.a_2 $ENTRIES = p4.a_2.n(values());

    public static ym.a_2 getEntries() {
        return $ENTRIES;
    }
}
