/*
 * Three ways to win gold, with a cached Kotlin entry list returned by getEntries.
 */
package com.melvolio.app.ui.profile;

public enum WinGoldTypes {
    SHARE_AND_WIN,
    WATCH_AND_WIN,
    FOLLOW_AND_WIN;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
