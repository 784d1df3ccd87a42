package com.melvolio.app.ui.motivational.adapter;

import p4.a_2;

/**
 * Each feeling pairs an emoji number from 0 to 5, equal to its declaration order, with a feeling
 * id from 116 to 121.
 */
public enum MotivationFeelingID {
    Mutlu(0, 116),
    Normal(1, 117),
    Kararsiz(2, 118),
    Kizgin(3, 119),
    Endiseli(4, 120),
    Mutsuz(5, 121);

    private static final ym.a_2 entries = a_2.n(values());
    private final int emojiNumber;
    private final int feelingId;

    MotivationFeelingID(int emojiNumber, int feelingId) {
        this.emojiNumber = emojiNumber;
        this.feelingId = feelingId;
    }

    public static ym.a_2 getEntries() {
        return entries;
    }

    public final int getEmojiNumber() {
        return this.emojiNumber;
    }

    public final int getFeelingId() {
        return this.feelingId;
    }
}
