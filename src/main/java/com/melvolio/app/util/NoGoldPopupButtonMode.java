/*
 * Six button modes, each holding a string equal to its own name, so getValue() and name() return
 * the same text. Renaming a constant without its string breaks that match.
 */
package com.melvolio.app.util;

public enum NoGoldPopupButtonMode {
    BE_PREMIUM("BE_PREMIUM"),
    BACK_HOME("BACK_HOME"),
    PURCHASE("PURCHASE"),
    WATCH_AD("WATCH_AD"),
    MAX_DAILY_LIMIT("MAX_DAILY_LIMIT"),
    MAX_TOTAL_COUNT("MAX_TOTAL_COUNT");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    NoGoldPopupButtonMode(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
