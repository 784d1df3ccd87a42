/*
 * Maps bottom navigation buttons to the integers returned by getValue, which do not always equal
 * their ordinals.
 */
package com.melvolio.app.util.enums;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum BottomNavigationButton {
    Home(0),
    Inbox(1),
    Horoscope(2),
    Social(2);

    /**
     * Built once from values() when the enum is initialised, so getEntries returns the same list
     * on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    BottomNavigationButton(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getValue() {
        return value;
    }
}
