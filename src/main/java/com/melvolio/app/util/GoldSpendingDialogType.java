/*
 * Seven dialog types. USE_OR_CONVERT, USE_AND_REMAINING and USE_PREMIUM also exist in
 * GoldSpendControlResultType, so converting between the two types takes an explicit mapping.
 */
package com.melvolio.app.util;

public enum GoldSpendingDialogType {
    USE_OR_CONVERT,
    USE_AND_REMAINING,
    REMAINING,
    USE_PREMIUM,
    REMAINING_PREMIUM,
    ACTIVE_CONVERT_OR_BE_PREMIUM,
    PASSIVE_CONVERT_OR_BE_PREMIUM;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
