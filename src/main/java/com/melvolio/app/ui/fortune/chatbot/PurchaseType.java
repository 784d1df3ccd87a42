/*
 * Names two purchase variants, A and B, with no extra data. getEntries() returns the entry list
 * built once from values().
 */
package com.melvolio.app.ui.fortune.chatbot;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PurchaseType {
    PURCHASE_A,
    PURCHASE_B;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
