/*
 * Two paywall variants, DISCOUNT and NORMAL. getEntries returns one list built once from values(),
 * in declaration order.
 */
package com.melvolio.app.ui.welcome;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaywallType {

    DISCOUNT,
    NORMAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
