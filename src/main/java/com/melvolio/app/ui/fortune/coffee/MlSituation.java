/*
 * Three-way result, TRUE, FALSE or NOT_FOUND, also exposed as a cached Kotlin EnumEntries list.
 */
package com.melvolio.app.ui.fortune.coffee;

public enum MlSituation {
    TRUE,
    FALSE,
    NOT_FOUND;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
