/*
 * Nine fortune kinds declared in an order that differs from FortuneList's, so the ordinals of the
 * two enums cannot be swapped for each other.
 */
package com.melvolio.app.ui.popup;

public enum SentFortuneType {
    TAROT,
    BIORHYTHM,
    COMPATIBILITY,
    CLAIRVOYANCE,
    DRINKFORME,
    COFFEE,
    GENIE,
    HOROSCOPE,
    MOTIVATIONAL;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
