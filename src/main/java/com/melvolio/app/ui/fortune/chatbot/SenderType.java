/*
 * Defines seven sender kinds, each paired with the string getValue() returns. For example, BOT
 * yields "ai_system" and PURCHASE_0 yields "alert_time_over". getEntries() returns the list built
 * once from values().
 */
package com.melvolio.app.ui.fortune.chatbot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SenderType {
    USER("melvolio_user"),
    BOT("ai_system"),
    PURCHASE_30("alert_30_sec"),
    PURCHASE_0("alert_time_over"),
    ERROR("user_error"),
    AI_ERROR("ai_error"),
    SYSTEM_ERROR("system_error");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SenderType(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
