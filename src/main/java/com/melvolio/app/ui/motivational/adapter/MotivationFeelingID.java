/*
 * Six feelings, each pairing an emoji index with a feeling id; the emoji indexes 0 to 5 match the
 * order in which the constants are declared.
 */
package com.melvolio.app.ui.motivational.adapter;

import kotlin.enums.EnumEntriesKt;

public enum MotivationFeelingID {
    Mutlu(0, 116),
    Normal(1, 117),
    Kararsiz(2, 118),
    Kizgin(3, 119),
    Endiseli(4, 120),
    Mutsuz(5, 121);

    /**
     * Built once at class load from values(), so getEntries returns the same list on every call.
     */
    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int emojiNumber;
    private final int feelingId;

    MotivationFeelingID(int emojiNumber, int feelingId) {
        this.emojiNumber = emojiNumber;
        this.feelingId = feelingId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getEmojiNumber() {
        return this.emojiNumber;
    }

    public final int getFeelingId() {
        return this.feelingId;
    }
}
