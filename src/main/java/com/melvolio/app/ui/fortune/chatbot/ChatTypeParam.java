/*
 * Lists two chat modes, each carrying the string getValue() returns; for example, GENIE gives
 * "chat_genie". getEntries() returns the entry list built once from values().
 */
package com.melvolio.app.ui.fortune.chatbot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChatTypeParam {
    CHAT("chat"),
    GENIE("chat_genie");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ChatTypeParam(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
