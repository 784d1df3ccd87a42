/*
 * Lists five subscription pop-up kinds, which are passed to SubsPopUpViewClick.watchAd, and keeps
 * one cached Kotlin entries list over them.
 */
package com.melvolio.app.ui.custom;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubsPopUp {
    GOLD_POP_UP,
    GIFT_POP_UP,
    ELITE_POP_UP,
    NEW_FEATURE_POPUP,
    CUSTOM_POP_UP;

    private static final EnumEntries<SubsPopUp> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SubsPopUp> getEntries() {
        return ENTRIES;
    }
}
