/*
 * Answers the UI's feature and visibility questions by combining remote settings from
 * ConfigManager, credit state from CreditManager, stored preferences from DefaultPref and string
 * resources. Most methods simply delegate. The text getters pick a resource string per enum value
 * and return the configured text instead when it is non-empty. Some methods guard against a null
 * config or credit manager and fall back to a fixed value, while others call the manager directly.
 * The visibility helpers return View constants for the caller to apply.
 */
package com.melvolio.app.Manager;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvolio.app.Enums.PageAdType;
import com.melvolio.app.Enums.ProductType;
import com.melvolio.app.Enums.RatePoint;
import com.melvolio.app.Enums.UserReadingTextType;
import com.melvolio.app.FalApp;
import com.melvolio.app.R;
import com.melvolio.app.Utils.DefaultPref;

import java.util.ArrayList;
import java.util.Locale;

public class FeatureManager {

    /**
     * Taken from the application instance when the object is built, so string lookups do not
     * depend on any activity.
     */
    private Context context;
    private ConfigManager configManager;
    private CreditManager creditManager;

    public FeatureManager(ConfigManager configManager, CreditManager creditManager) {

        this.configManager = configManager;
        this.creditManager = creditManager;
        this.context = FalApp.getInstance().getApplicationContext();
    }

    /**
     * Defaults to true when no credit manager was supplied; otherwise it follows the credit
     * manager's rule.
     */
    public boolean isHediyeKrediUse() {

        return creditManager != null ? creditManager.isHediyeCrediUse() : true;
    }

    public String playStoreLink() {

        return configManager.playStoreLink();
    }

    public String returnUpdateApplicationMessage() {

        return configManager.returnUpdateMessage();
    }

    public boolean isAdRewardedEnabled() {

        return configManager.isAdRewardedEnable();
    }

    public boolean isEnabledUseCreditCard() {

        return configManager.enableCreditCard();
    }

    public int getAdRewardedHour() {

        return configManager.getAdRewardedHour();
    }

    public boolean isEnabledFAQ() {

        return configManager.enableFAQ();
    }

    public boolean isSelsaNiaUse() {

        return configManager.isSelsaNia();
    }

    public boolean isClairvoyanceBadgeVisible() {

        return configManager.isClairvoyanceBadgeEnabled();
    }

    /**
     * The badge is enabled only while the user still has the daily clairvoyance credit.
     * isTarotBadgeEnabled does the same for tarot.
     */
    public boolean isClairvoyanceBadgeEnabled() {

        return hasDailyCredit(ProductType.durugoru);
    }

    public boolean isTarotBadgeVisible() {

        return configManager.isTarotFeatureEnabled();
    }

    public boolean isTarotBadgeEnabled() {

        return hasDailyCredit(ProductType.tarot);
    }

    /**
     * No null check here, unlike isHediyeKrediUse, so a credit manager must have been supplied.
     */
    public boolean hasDailyCredit(ProductType type) {

        return creditManager.hasDailyCredit(type);
    }

    /**
     * Fixed to false regardless of settings.
     */
    public boolean isCounterVisible() {

        return false;
    }

    public boolean isRandomPictureButtonVisible() {

        return configManager.isRandomPictureEnabled();
    }

    public boolean isPageAdActive(PageAdType type) {

        return configManager != null ? configManager.isPageAdActive(type) : false;
    }

    public boolean isPageAdInterActive(PageAdType type) {

        return configManager != null ? configManager.isPageAdInterActive(type) : false;
    }

    /**
     * Both banner checks require that the Google banner preference is off and that the matching
     * config flag is on. A null config manager gives false.
     */
    public boolean isBannerManagerEnabled() {
        return configManager != null ? !DefaultPref.isBannerGoogleAd() && configManager.isBannerManagerEnabled() : false;
    }

    public boolean isCustomBannerEnabled() {
        return configManager != null ? !DefaultPref.isBannerGoogleAd() && configManager.isCustomBannerEnabled() : false;
    }

    public boolean isScreenShotEnabled() {

        return configManager.isUserEnabledTakeScreenShot();
    }

    public boolean isAppEnglish() {

        return configManager.isAppEnglish();
    }

    public boolean isReadingAdShowEnabled(){

        return configManager.isReadingAdShowEnabled();
    }

    public boolean isFalHakkiRewardedEnabled(){

        return configManager.isFalHakkiRewardedEnabled();
    }

    /**
     * Any enum value not listed leaves the default as an empty string.
     */
    public String getUserReadingEditTexts(UserReadingTextType textType) {

        String defaultValue = "";

        switch (textType) {
            case Title:
                defaultValue = context.getString(R.string.player_info_title_edit);
                break;
            case Name:
                defaultValue = context.getString(R.string.player_info_name_title_edit);
                break;
            case Gender:
                defaultValue = context.getString(R.string.player_info_gender_title_edit);
                break;
            case Birthday:
                defaultValue = context.getString(R.string.player_info_birthday_title_edit);
                break;
            case Job:
                defaultValue = context.getString(R.string.player_info_job_title_edit);
                break;
            case Realtionship:
                defaultValue = context.getString(R.string.player_info_relationship_title_edit);
                break;
        }

        // The configured text wins unless it is empty. For example, "" from config returns the
        // player_info_*_edit resource for that field.
        if (configManager.getUserReadingEditTexts(textType).equalsIgnoreCase(""))
            return defaultValue;
        else
            return configManager.getUserReadingEditTexts(textType);
    }

    /**
     * An empty configured title falls back to the rate_title resource.
     */
    public String getRateTitleRandomMessage() {
        if (configManager != null && configManager.getRateTitleMessage().equalsIgnoreCase(""))
            return context.getString(R.string.rate_title);
        return configManager.getRateTitleMessage();
    }

    public String getUserReadingTexts(UserReadingTextType textType) {

        String defaultValue = "";

        switch (textType) {
            case Title:
                defaultValue = context.getString(R.string.player_info_title);
                break;
            case Name:
                defaultValue = context.getString(R.string.player_info_name_title);
                break;
            case Gender:
                defaultValue = context.getString(R.string.player_info_gender_title);
                break;
            case Birthday:
                defaultValue = context.getString(R.string.player_info_birthday_title);
                break;
            case Job:
                defaultValue = context.getString(R.string.player_info_job_title);
                break;
            case Realtionship:
                defaultValue = context.getString(R.string.player_info_relationship_title);
                break;
        }

        if (configManager.getUserReadingTexts(textType).equalsIgnoreCase(""))
            return defaultValue;
        else
            return configManager.getUserReadingTexts(textType);
    }

    public boolean isExpressReadingEnabled() {

        return configManager.isExpressReadingEnabled();
    }

    public boolean isBirthdayNotificationEnabled() {

        return configManager.isBirthdayNotificationEnabled();
    }

    public String getBirthdayMessage() {

        return configManager.getBirthdayNotificationRandomMessage() ;
    }

    public boolean isCrossSellEnabled() {

        return configManager.isCrossSellEnabled();
    }



    public boolean isFortuneAdBanner() {

        return configManager != null ? configManager.isFortuneAdBanner() : false;
    }


    /**
     * The list must hold at least four views in a fixed order. A shorter list or a different order
     * makes the get or the cast throw.
     */
    public void setTermsForCountry(ArrayList<View> viewArrayList) {

        // Index 0 is the footer, 1 the version text, 2 the Turkey layout and 3 the layout for
        // other languages.
        TextView footer = (TextView) viewArrayList.get(0);
        TextView version = (TextView) viewArrayList.get(1);
        LinearLayout turkey = (LinearLayout) viewArrayList.get(2);
        LinearLayout other = (LinearLayout) viewArrayList.get(3);

        // The footer and the Turkey layout are shown only when the device language is Turkish;
        // the other layout is shown otherwise.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("tr")) {
            footer.setVisibility(View.VISIBLE);
            turkey.setVisibility(View.VISIBLE);
            other.setVisibility(View.GONE);
        } else {
            footer.setVisibility(View.GONE);
            turkey.setVisibility(View.GONE);
            other.setVisibility(View.VISIBLE);
        }
    }

    public String tarotCardImageUrl() {

        return configManager.getTarotUrl();
    }

    /**
     * Returns an empty string when there is no config manager.
     */
    public String getRewardedTimeButton() {

        return configManager != null ? configManager.getRewardedSpeedButtonTitle() : "";
    }

    public String getRateStarRandomMessage(RatePoint point) {

        String defaultValue = "";
        switch (point) {
            case OnePoint:
                defaultValue = context.getString(R.string.rate_detail_1);
                break;
            case TwoPoint:
                defaultValue = context.getString(R.string.rate_detail_2);
                break;
            case ThreePoint:
                defaultValue = context.getString(R.string.rate_detail_3);
                break;
            case FourPoint:
                defaultValue = context.getString(R.string.rate_detail_4);
                break;
            case FivePoint:
                defaultValue = context.getString(R.string.rate_detail_5);
                break;
        }

        // Same fallback as the reading texts: an empty configured message returns the rate_detail
        // resource for that star count, and an unlisted point leaves "".
        if (configManager.getRateStarMessage(point).equalsIgnoreCase(""))
            return defaultValue;
        else
            return configManager.getRateStarMessage(point);
    }

    /**
     * Only coffee readings show the sent image; every other type hides it.
     */
    public int fortuneSentImageEnabled(ProductType type) {
        switch (type) {
            case kahve:
                return View.VISIBLE;
            case tarot:
                return View.GONE;
            case durugoru:
                return View.GONE;
            default:
                return View.GONE;
        }
    }

    /**
     * Coffee readings show the random-picture button only when the config enables random pictures;
     * other types never show it.
     */
    public int fortuneSentRandomButtonEnabled(ProductType type) {
        switch (type) {
            case kahve:
                return configManager.isRandomPictureEnabled() ? View.VISIBLE : View.GONE;
            case tarot:
                return View.GONE;
            case durugoru:
                return View.GONE;
            default:
                return View.GONE;
        }
    }

    /**
     * The tarot layout is visible only for tarot readings.
     */
    public int fortuneSentTarotLayoutEnabled(ProductType type) {
        switch (type) {
            case kahve:
                return View.GONE;
            case tarot:
                return View.VISIBLE;
            case durugoru:
                return View.GONE;
            default:
                return View.GONE;
        }
    }

    /**
     * Defaults to true with no credit manager. The credit manager itself also returns true when it
     * has no record yet.
     */
    public boolean isFalHakkiGoster() {
        return creditManager != null ? creditManager.getFalHakkiReklamGoster() : true;
    }
}
