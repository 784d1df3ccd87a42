package com.melvolio.app.util;

/**
 * Content description keys, one for each supported language.
 */
public enum LangContentDescription {
    LangTR,
    LangEN,
    LangES,
    LangAR,
    LangID,
    LangHI,
    LangPT_BR;

    private static final enumentries.EnumEntryList $ENTRIES = enumhelpers.EnumEntryLists.of(values());

    public static enumentries.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
