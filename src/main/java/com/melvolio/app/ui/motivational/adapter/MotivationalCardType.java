/*
 * Two card layouts, image or emoji, with the Kotlin entries list built once at class load.
 */
package com.melvolio.app.ui.motivational.adapter;

import kotlin.enums.EnumEntriesKt;

public enum MotivationalCardType {
    ImageType,
    EmojiType;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

}
