/*
 * Kinds of user credit reward, each paired with a lowercase string that getType returns.
 */
package com.melvolio.app.ui.profile;

public enum UserCreditTypes {
    INSTAGRAM_FOLLOW("instagram_follow"),
    YOUTUBE_SHARE("youtube_share"),
    TWITTER_SHARE("twitter_share"),
    TIKTOK_FOLLOW("tiktok_follow"),
    /**
     * VIDEO_WATCH's string uses different wording from its constant name; getType returns it
     * exactly as written.
     */
    VIDEO_WATCH("video_izleme"),
    GIFT_GOLD("gift_gold");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String type;

    UserCreditTypes(String type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
