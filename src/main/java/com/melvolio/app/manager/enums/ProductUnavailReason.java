/*
 * Lists the reasons a product can or cannot be offered, each tied to a lowercase snake_case string
 * that getValue returns; AVAILABLE sits among the failure reasons rather than apart from them.
 */
package com.melvolio.app.manager.enums;

import kotlin.enums.EnumEntriesKt;

public enum ProductUnavailReason {
    MAX_PERIOD_COUNT("max_period_count"),
    MAX_DAILY_LIMIT("max_daily_limit"),
    NOT_ENOUGH_GOLD("not_enough_gold"),
    DEVICE_NOT_AVAILABLE("device_not_available"),
    SYSTEM_ERROR("system_error"),
    AVAILABLE("available"),
    MAX_TOTAL_COUNT("max_total_count");

    /**
     * Built once from values(), so getEntries keeps declaration order and every caller shares the
     * same list.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ProductUnavailReason(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
