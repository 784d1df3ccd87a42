/*
 * Names three express fortune kinds, normal, gift and rewarded, which getEntries lists in that
 * order.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FortuneTypeExpress {
    FORTUNE_TYPE_EXPRESS_NORMAL(1),
    FORTUNE_TYPE_EXPRESS_GIFT(2),
    FORTUNE_TYPE_EXPRESS_REWARDED(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    FortuneTypeExpress(int value) {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
