package com.melvolio.app.ui.popup;

/**
 * The order differs from FortuneList, so map between the two by name, not by ordinal.
 */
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

    private static final ym.a_2 entries = p4.a_2.n(values());

    public static ym.a_2 getEntries() {
        return entries;
    }
}
