/*
 * Answers feature flags, page ad switches and localized texts from one ConfigData plus the app
 * language fixed at construction. Most accessors fall back when the config is null: false for
 * flags, an empty string for texts, 6 for the rewarded hour, and an empty array for wake-up
 * notifications. Language-dependent getters pick the TR, EN or AR field. Message getters choose
 * one entry at random through getRandomMessages. getTarotUrl reads shared preferences instead and
 * works without any config.
 */
package com.melvolio.app.Manager;

import com.melvolio.app.Datamodels.ConfigData;
import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.Enums.RatePoint;
import com.melvolio.app.Enums.UserReadingTextType;
import com.melvolio.app.Utils.DefaultPref;
import com.melvolio.app.Utils.LocaleUtils;
import com.melvolio.app.Utils.WakeUpNotification;

import java.util.Random;

public class ConfigManager {

    private LocaleUtils.Language language;
    private ConfigData config;

    public ConfigManager(LocaleUtils.Language lang, ConfigData config) {
        this.language = lang;
        this.config = config;
    }

    /**
     * Returns true when no config was supplied; nearly every getter below tests this first.
     */
    public boolean configDataNullCheck() {
        return config == null;
    }

    public boolean enableCreditCard() {
        return !configDataNullCheck() && config.enableCreditCard;
    }

    public boolean enableFAQ() {
        return !configDataNullCheck() && config.enableFAQ;
    }

    public int getAdRewardedHour() {
        // Falls back to 6 when there is no config.
        return (config == null ? 6 : config.krediKazanAdRewardedHour);
    }

    public String getBirthdayNotificationRandomMessage() {
        if (configDataNullCheck())
            return "";
        return getRandomMessages(config.birthdayNotification.getMessages());
    }

    public String getExpressReadingNotificationRandomMessage() {
        if (configDataNullCheck())
            return "";
        return getRandomMessages(config.expressOfferNotification.getMessages());
    }

    public String getExpressTarotNotificationRandomMessage() {
        if (configDataNullCheck())
            return "";
        return getRandomMessages(config.expressOfferNotificationTarot.getMessages());
    }

    public LocaleUtils.Language getLanguage() {
        return language;
    }

    /**
     * Picks one entry by uniform chance. Null or empty input gives an empty string, and a single
     * entry is returned without using Random. Example: with three entries, nextInt(3) yields index
     * 0, 1 or 2.
     */
    public String getRandomMessages(String[] messages) {
        if (messages == null || messages.length == 0)
            return "";
        if (messages.length == 1) {
            return messages[0];
        }
        Random random = new Random();
        return messages[random.nextInt(messages.length)];
    }

    /**
     * Each star count maps to its own message array. If that particular array is null,
     * getRandomMessages turns it into an empty string.
     */
    public String getRateStarMessage(RatePoint point) {
        if (configDataNullCheck() || config.rateMessageNotification == null || config.rateMessageNotification.getMessages() == null)
            return "";
        switch (point) {
            case OnePoint:
                return getRandomMessages(config.rateMessageNotification.getMessages().onepoint);
            case TwoPoint:
                return getRandomMessages(config.rateMessageNotification.getMessages().twopoint);
            case ThreePoint:
                return getRandomMessages(config.rateMessageNotification.getMessages().threepoint);
            case FourPoint:
                return getRandomMessages(config.rateMessageNotification.getMessages().fourpoint);
            case FivePoint:
                return getRandomMessages(config.rateMessageNotification.getMessages().fivepoint);

            default:
                return "";
        }
    }

    public String getRateTitleMessage() {
        if (configDataNullCheck() || config.rateMessageNotification == null || config.rateMessageNotification.getMessages() == null)
            return "";
        return getRandomMessages(config.rateMessageNotification.getMessages().rateMessage);
    }

    /**
     * Returns the raw config field for TR, EN or AR; any other language gives an empty string.
     */
    public String getRewardedSpeedButtonTitle() {
        if (configDataNullCheck()) {
            return "";
        }
        switch (language) {
            case TR:
                return config.rewardedTimeButtonTR;
            case EN:
                return config.rewardedTimeButtonEN;
            case AR:
                return config.rewardedTimeButtonAR;
            default:
                return "";
        }
    }

    /**
     * Reads a per-language preference key instead of the config. A language outside TR, EN and AR
     * leaves str as the empty string.
     */
    public String getTarotUrl() {
        String str = "";
        switch (language) {
            case TR:
                str = DefaultPref.getPreferencesValues("tarotUrlTr", "");
                break;
            case EN:
                str = DefaultPref.getPreferencesValues("tarotUrlEn", "");
                break;
            case AR:
                str = DefaultPref.getPreferencesValues("tarotUrlAr", "");
                break;
        }
        return str;
    }

    /**
     * Same type-to-field mapping as getUserReadingTexts, but read from userReadingTextEdit.
     */
    public String getUserReadingEditTexts(UserReadingTextType type) {
        if (configDataNullCheck() || config.userReadingTextEdit == null || config.userReadingTextEdit.getMessages() == null)
            return "";
        switch (type) {
            case Title:
                return getRandomMessages(config.userReadingTextEdit.getMessages().title);
            case Name:
                return getRandomMessages(config.userReadingTextEdit.getMessages().name);
            case Gender:
                return getRandomMessages(config.userReadingTextEdit.getMessages().gender);
            case Birthday:
                return getRandomMessages(config.userReadingTextEdit.getMessages().birthday);
            case Job:
                return getRandomMessages(config.userReadingTextEdit.getMessages().job);
            case Realtionship:
                return getRandomMessages(config.userReadingTextEdit.getMessages().relationship);
            default:
                return "";
        }
    }

    public String getUserReadingTexts(UserReadingTextType type) {
        if (configDataNullCheck() || config.userReadingText == null || config.userReadingText.getMessages() == null)
            return "";
        switch (type) {
            case Title:
                return getRandomMessages(config.userReadingText.getMessages().title);
            case Name:
                return getRandomMessages(config.userReadingText.getMessages().name);
            case Gender:
                return getRandomMessages(config.userReadingText.getMessages().gender);
            case Birthday:
                return getRandomMessages(config.userReadingText.getMessages().birthday);
            case Job:
                return getRandomMessages(config.userReadingText.getMessages().job);
            case Realtionship:
                return getRandomMessages(config.userReadingText.getMessages().relationship);
            default:
                return "";
        }
    }

    /**
     * Never returns null: when the config or its list is missing, a new zero-length array is
     * returned.
     */
    public WakeUpNotification[] getWakeUpNotificationList() {

        WakeUpNotification[] emptyList = new WakeUpNotification[0];
        return (!configDataNullCheck() && config.wakeUpNotification != null ? config.wakeUpNotification : emptyList);
    }

    public boolean isAdRewardedEnable() {
        return !configDataNullCheck() && config.isKrediKazanAdRewarded;
    }

    public boolean isAppEnglish() {
        return language == LocaleUtils.Language.EN;
    }

    public boolean isBannerManagerEnabled() {
        return (!configDataNullCheck() && config.isBannerManagerEnabled);
    }

    public boolean isBirthdayNotificationEnabled() {
        return config != null && config.isBirthdayNotificationEnable;
    }

    public boolean isClairvoyanceBadgeEnabled() {
        if (configDataNullCheck()) {
            return false;
        }
        switch (language) {
            case TR:
                return config.isClairvoyanceEnableTr;
            case EN:
                return config.isClairvoyanceEnableEn;
            case AR:
                return config.isClairvoyanceEnableAr;
            default:
                return false;
        }
    }

    public boolean isCrossSellEnabled() {
        return (!configDataNullCheck() && config.isCrossSellEnabled);
    }

    public boolean isCustomBannerEnabled() {
        return (!configDataNullCheck() && config.isCustomBannerEnabled);
    }

    public boolean isExpressReadingEnabled() {
        return !configDataNullCheck() && config.hizli_fal;
    }

    public boolean isFalHakkiRewardedEnabled() {
        return !configDataNullCheck() && config.isFalHakkiRewardedEnabled;
    }

    public boolean isSelsaNia() {
        return (!configDataNullCheck() && config.isSelsaNiaUser);
    }

    public boolean isFortuneAdBanner() {
        return !configDataNullCheck() && config.isFortuneDetailBanner;
    }

    /**
     * Banner-ad switch for each page. PaylasKazanView has no case here, so it always reads false.
     */
    public boolean isPageAdActive(PageAdType type) {
        if (configDataNullCheck()) {
            return false;
        }
        switch (type) {
            case HomePageView:
                return config.homePageAdActive;
            case BuyCreditView:
                return config.creditPageAdActive;
            case ContactUsView:
                return config.contactUsAdActive;
            case MyReadingsView:
                return config.fortuneListAdActive;
            case ProfileView:
                return config.profilePageAdActive;
            case ReadingConfirmView:
                return config.confirmPageAdActive;
            case SettingsView:
                return config.ayarlarPageActive;
            case MoreView:
                return config.morePageActive;
            case ReadingDetailView:
                return config.fortuneDetailAdActive;
            default:
                return false;
        }
    }

    /**
     * Interstitial switch for each page. SettingsView has no case here, so it always reads false.
     */
    public boolean isPageAdInterActive(PageAdType type) {
        if (configDataNullCheck()) {
            return false;
        }
        switch (type) {
            case HomePageView:
                return config.homePageAdInterActive;
            case BuyCreditView:
                return config.creditPageAdInterActive;
            case ContactUsView:
                return config.contactUsInterstatialActive;
            case MyReadingsView:
                return config.fortuneListAdInterActive;
            case ProfileView:
                return config.profilePageAdInterActive;
            case ReadingConfirmView:
                return config.isSendReadingInterstatialEnabled;
            case MoreView:
                return config.moreIntersitatialActive;
            case ReadingDetailView:
                return config.fortuneDetailInterstaialActive;
            case PaylasKazanView:
                return config.paylasKazanInterstatialActive;

            default:
                return false;
        }
    }

    public boolean isRandomPictureEnabled() {
        return (!configDataNullCheck() && config.isRandomPictureChoose);
    }

    public boolean isReadingAdShowEnabled() {
        if (configDataNullCheck()) {
            return false;
        } else
            return (config.isSendReadingRewardedEnabled);
    }

    public boolean isTarotFeatureEnabled() {
        if (configDataNullCheck()) {
            return false;
        }
        switch (language) {
            case TR:
                return config.isTarotEnableTr;
            case EN:
                return config.isTarotEnableEn;
            case AR:
                return config.isTarotEnableAr;
            default:
                return false;
        }
    }

    public boolean isUserEnabledTakeScreenShot() {
        return !configDataNullCheck() && config.enable_screen_shot;
    }

    public String playStoreLink() {
        // Returns an empty string without a config; otherwise it reads the Android link from
        // appVersion.
        return configDataNullCheck() ? "" : config.appVersion.android.link;
    }

    public String returnUpdateMessage() {
        if (configDataNullCheck()) {
            return "";
        }
        switch (language) {
            case TR:
                return config.appVersion.message.tr;
            case EN:
                return config.appVersion.message.en;
            case AR:
                return config.appVersion.message.ar;
            default:
                // Unlike the other language switches, an unlisted language falls back to the
                // Turkish message rather than an empty string.
                return config.appVersion.message.tr;
        }
    }
}
