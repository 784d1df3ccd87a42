/*
 * Eleven result constants that getEntries lists in declaration order. Several share names with
 * GoldSpendingDialogType but belong to a separate type.
 */
package com.melvolio.app.util;

public enum GoldSpendControlResultType {
    OPEN_FORTUNE_PAGE,
    GOLD_CONVERT,
    DAILY_PRODUCT_POPUP,
    MAX_PERIOD_COUNT,
    REMAINING_TIME,
    USE_OR_CONVERT,
    USE_AND_REMAINING,
    USE_PREMIUM,
    OPEN_SUBS_PAGE,
    ERROR,
    MAX_TOTAL_COUNT;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
