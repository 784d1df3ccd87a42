package com.melvolio.app.ui.fortune.chatbot;

import enums.EntryList;
import enumsupport.EntriesFactory;

public enum PurchaseType {
    PURCHASE_A,
    PURCHASE_B;

    /**
     * Entry list is built once from values(), so its order follows declaration order.
     */
    private static final EntryList $ENTRIES = EntriesFactory.fromValues(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
