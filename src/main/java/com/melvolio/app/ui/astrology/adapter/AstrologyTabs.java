/*
 * Names the astrology tabs and maps each one to a tab position that does not always match its
 * declaration order.
 */
package com.melvolio.app.ui.astrology.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AstrologyTabs {
    MONTHLY(0),
    /**
     * DAILY is declared second (ordinal 1) but reports position 2, and NATAL is the reverse, so
     * ordinal and getTabPosition differ for these two.
     */
    DAILY(2),
    NATAL(1),
    DAILY_MOON(3),
    COMPATIBILITY(4),
    BIORHTYM(5),
    TRANSIT(6);

    private final int tabPosition;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private AstrologyTabs(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    /**
     * Returns the constants in declaration order, not in position order.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getTabPosition() {
        return this.tabPosition;
    }
}
