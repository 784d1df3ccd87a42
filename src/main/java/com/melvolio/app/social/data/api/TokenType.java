/*
 * getEntries hands out one shared entries list, built once from values(), holding SOCIAL_API_KEY
 * and then MELVOLIO_API_KEY.
 */
package com.melvolio.app.social.data.api;

import kotlin.enums.EnumEntriesKt;

/**
 * Contains supported types of access tokens.
 */
public enum TokenType {
    SOCIAL_API_KEY,
    MELVOLIO_API_KEY;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
