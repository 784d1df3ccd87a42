package com.melvolio.app.ui.welcome;

import entries.EntryList;
import enums.Enums;

public enum PaywallType {

    DISCOUNT,
    NORMAL;

    /**
     * Built once at class initialization; every getEntries() call returns this same instance.
     */
    private static final EntryList entries = Enums.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }

}
