package com.melvolio.app.util;

/**
 * Login methods, each with a lowercase string value.
 */
public enum LoginType {
    EMAIL("email"),
    GOOGLE("google"),
    FACEBOOK("facebook");

    private static final enumentries.EnumEntryList $ENTRIES = enumhelpers.EnumEntryLists.of(values());
    private final String value;

    LoginType(String value) {
        this.value = value;
    }

    public static enumentries.EnumEntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
