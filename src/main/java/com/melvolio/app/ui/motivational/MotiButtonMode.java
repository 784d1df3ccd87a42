/*
 * Two button modes, BE_PREMIUM and READ_MORE, with a Kotlin EnumEntries list built once from
 * values() and returned by getEntries.
 */
package com.melvolio.app.ui.motivational;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MotiButtonMode {
    BE_PREMIUM,
    READ_MORE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
