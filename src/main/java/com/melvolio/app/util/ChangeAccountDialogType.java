package com.melvolio.app.util;

/**
 * Context in which the change account dialog is shown.
 */
public enum ChangeAccountDialogType {
    LOGIN,
    PROFILE,
    HOME,
    PREMIUM;

    private static final enumentries.EnumEntryList $ENTRIES = enumhelpers.EnumEntryLists.of(values());

    public static enumentries.EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
