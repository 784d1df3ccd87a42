/*
 * Server-sent SDK settings, parsed by Gson from the session-init response and stored by
 * MobileAds.setConf; MobileAds reads them through these getters and uses its own defaults while no
 * Conf is set.
 */
package com.fentavio.ads.data;

import com.google.gson.annotations.SerializedName;

/**
 * SDK adserver configurations
 *
 */

public class Conf {
    /**
     * MobileAds returns this as-is once a Conf is set; without one it uses 60000.
     */
    @SerializedName("banner_refresh_interval")
    private int bannerRefreshInterval;

    /**
     * A value of 0 or less, including a missing key, makes MobileAds fall back to 5000 ms; the
     * reward time below falls back to 15000 ms the same way.
     */
    @SerializedName("video_default_skip_time")
    private int videoDefaultSkipTime;

    @SerializedName("video_default_reward_time")
    private int videoDefaultRewardTime;

    /**
     * Stays true when the key is absent, since Gson builds Conf through its no-arg constructor,
     * which runs this initializer.
     */
    @SerializedName("banner_auto_load_enabled")
    private boolean bannerAutoLoadEnabled = true;

    public int getBannerRefreshInterval() {
        return bannerRefreshInterval;
    }

    public int getVideoDefaultRewardTime() {
        return videoDefaultRewardTime;
    }

    public int getVideoDefaultSkipTime() {
        return videoDefaultSkipTime;
    }

    public boolean isBannerAutoLoadEnabled() {
        return bannerAutoLoadEnabled;
    }

    @Override
    public String toString() {
        return "Conf{" +
                "bannerRefreshInterval=" + bannerRefreshInterval +
                ", videoDefaultSkipTime=" + videoDefaultSkipTime +
                ", videoDefaultRewardTime=" + videoDefaultRewardTime +
                ", bannerAutoLoadEnabled=" + bannerAutoLoadEnabled +
                '}';
    }
}
