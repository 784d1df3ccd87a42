/*
 * Three choices, two versions and disabled, also exposed as a cached Kotlin EnumEntries list.
 */
package com.melvolio.app.ui.fortune.coffee;

public enum AutoMLVersion {
    autoMLV1,
    autoMLV2,
    disabled;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
