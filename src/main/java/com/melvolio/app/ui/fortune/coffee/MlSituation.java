package com.melvolio.app.ui.fortune.coffee;

public enum MlSituation {
    TRUE,
    FALSE,
    NOT_FOUND;

    /**
     * Computed once at class load from values(), so getEntries hands out that single instance.
     */
    private static final ym.a_2 $ENTRIES = p4.a_2.n(values());

    public static ym.a_2 getEntries() {
        return $ENTRIES;
    }
}
