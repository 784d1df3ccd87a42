/*
 * Seven language constants; getEntries returns them in declaration order, so position-based
 * lookups depend on that order.
 */
package com.melvolio.app.util;

public enum LangContentDescription {
    LangTR,
    LangEN,
    LangES,
    LangAR,
    LangID,
    LangHI,
    LangPT_BR;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
