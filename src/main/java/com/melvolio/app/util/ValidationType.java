package com.melvolio.app.util;

/**
 * Kinds of form validation.
 */
public enum ValidationType {
    MAIN_INFO,
    HOROSCOPE_INFO;

    private static final enumentries.EnumEntryList $ENTRIES = enumhelpers.EnumEntryLists.of(values());

    public static enumentries.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
