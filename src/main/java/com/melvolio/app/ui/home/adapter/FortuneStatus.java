/*
 * Four fortune states in declared order; getEntries returns an ordered list built once from
 * values() when the class loads.
 */
package com.melvolio.app.ui.home.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FortuneStatus {
    GettingReady,
    Accelerated,
    Ready,
    Manifesto;

    private static final EnumEntries<FortuneStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FortuneStatus> getEntries() {
        return $ENTRIES;
    }
}
