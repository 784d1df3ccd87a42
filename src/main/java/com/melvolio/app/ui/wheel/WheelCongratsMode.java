/*
 * Three modes; getEntries returns a list built once from values(), in declaration order.
 */
package com.melvolio.app.ui.wheel;

public enum WheelCongratsMode {
    PREMIUM,
    GOLD,
    CAMPAIGN_CODE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
