package com.melvolio.app.ui.fortune.chatbot;

import enums.EntryList;
import enumsupport.EntriesFactory;

public enum SenderType {
    /**
     * Each constant's getValue() string differs from name(); for example, PURCHASE_0 yields
     * alert_time_over.
     */
    USER("melvolio_user"),
    BOT("ai_system"),
    PURCHASE_30("alert_30_sec"),
    PURCHASE_0("alert_time_over"),
    ERROR("user_error"),
    AI_ERROR("ai_error"),
    SYSTEM_ERROR("system_error");

    private static final EntryList $ENTRIES = EntriesFactory.fromValues(values());
    private final String value;

    SenderType(String str) {
        this.value = str;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
