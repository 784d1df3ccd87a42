/*
 * Five arrow values, NONE among them, with a cached Kotlin entry list returned by getEntries.
 */
package com.melvolio.app.ui.profile;

public enum Arrow {
    LEFT,
    RIGHT,
    UP,
    DOWN,
    NONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
