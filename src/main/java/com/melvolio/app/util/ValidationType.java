/*
 * Two validation kinds, MAIN_INFO and HOROSCOPE_INFO, which getEntries lists in declaration order.
 */
package com.melvolio.app.util;

public enum ValidationType {
    MAIN_INFO,
    HOROSCOPE_INFO;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
