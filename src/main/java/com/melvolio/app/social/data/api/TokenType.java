package com.melvolio.app.social.data.api;

import p4.a_2;

/**
 * Contains supported types of access tokens.
 */
public enum TokenType {
    SOCIAL_API_KEY,
    MELVOLIO_API_KEY;

    /**
     * Built once from values(), so getEntries() keeps declaration order.
     */
    private static final ym.a_2 $ENTRIES = a_2.n(values());

    public static ym.a_2 getEntries() {
        return $ENTRIES;
    }
}
