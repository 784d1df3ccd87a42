/*
 * Four dialog type constants, which getEntries lists in declaration order from a list built once
 * at class load.
 */
package com.melvolio.app.util;

public enum ChangeAccountDialogType {
    LOGIN,
    PROFILE,
    HOME,
    PREMIUM;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
