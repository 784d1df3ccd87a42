/*
 * Defines two ad kinds, rewarded and interstitial, each holding a fixed integer code (0 and 1),
 * and keeps one cached Kotlin entries list over them.
 */
package com.melvolio.app.ui.custom;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdType {
    REWARDED(0),
    INTERSTITIAL(1);

    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    private static final EnumEntries<AdType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdType> getEntries() {
        return ENTRIES;
    }
}
