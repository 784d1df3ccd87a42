package com.melvolio.app.ui.main

/**
 * Pages a guest's deep-link title can name on the main screen (MainFragment matches the title to
 * one of these by name).
 */
enum class BottomNavigationItem {
    LOTTERY,
    COMPATIBILITY,
    SHAPE,
    HOROSCOPE_COMMENTS,
    CANDLE_DETAILS,
    DECK_DETAILS,
    NUMEROLOGY_DETAILS,
    ASTROLOGY_DETAILS
}
