package com.melvolio.app.ui.fortune.chatbot;

import enums.EntryList;
import enumsupport.EntriesFactory;

public enum ChatTypeParam {
    /**
     * getValue() differs from name(): GENIE yields chat_genie, not GENIE.
     */
    CHAT("chat"),
    GENIE("chat_genie");

    private static final EntryList $ENTRIES = EntriesFactory.fromValues(values());
    private final String value;

    ChatTypeParam(String str) {
        this.value = str;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
