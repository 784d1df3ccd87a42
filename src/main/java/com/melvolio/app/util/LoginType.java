/*
 * Each login type carries a lowercase string from getValue() that differs from name():
 * GOOGLE.getValue() gives "google", while name() gives "GOOGLE".
 */
package com.melvolio.app.util;

public enum LoginType {
    EMAIL("email"),
    GOOGLE("google"),
    FACEBOOK("facebook");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    LoginType(String value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
