package com.melvolio.app.ui.wheel;

/**
 * Variants of the wheel congratulations screen.
 */
public enum WheelCongratsMode {
    PREMIUM,
    GOLD,
    CAMPAIGN_CODE;

    /**
     * Built once from values(), in declaration order.
     */
    private static final enumentries.EnumEntryList $ENTRIES = enumhelpers.EnumEntryLists.of(values());

    public static enumentries.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
