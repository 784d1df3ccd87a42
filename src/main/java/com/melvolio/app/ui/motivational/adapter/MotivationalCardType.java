package com.melvolio.app.ui.motivational.adapter;

import p4.a_2;

public enum MotivationalCardType {
    ImageType,
    EmojiType;

    /**
     * entries is built once, at class load, from values() in declaration order.
     */
    private static final ym.a_2 entries = a_2.n(values());

    public static ym.a_2 getEntries() {
        return entries;
    }

}
