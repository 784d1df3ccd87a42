/*
 * Declares the view of remote configuration that the rest of the app reads. It covers plain values
 * such as the base URL, API path and promo code length, typed settings objects, and many boolean
 * and numeric switches. sync takes a Continuation and returns Object, as a Kotlin suspend function
 * does when seen from Java. DefaultImpls gives static fallbacks for five of the flags, and an
 * implementation can delegate to them.
 */
package com.melvolio.app.data.config;

import com.melvolio.app.model.api.LocalizedString;
import com.melvolio.app.model.config.BannerControl;
import com.melvolio.app.model.config.ClientMLSettings;
import com.melvolio.app.model.config.CountDownPremiumOffer;
import com.melvolio.app.model.config.CustomBannerSettings;
import com.melvolio.app.model.config.EarnCreditsControl;
import com.melvolio.app.model.config.HomeGreetingsTitleSettings;
import com.melvolio.app.model.config.HomeInterstitial;
import com.melvolio.app.model.config.HomePageIcon;
import com.melvolio.app.model.config.HomePageNoticeBoard;
import com.melvolio.app.model.config.HoroscopeSettings;
import com.melvolio.app.model.config.InterstitialControl;
import com.melvolio.app.model.config.LocalPushSettings;
import com.melvolio.app.model.config.MakromusicSettings;
import com.melvolio.app.model.config.NoSessionForDaysTexts;
import com.melvolio.app.model.config.PremiumText;
import com.melvolio.app.model.config.RewardedControl;
import com.melvolio.app.model.config.SubscriptionPageTriggerSettings;

import org.json.JSONException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface RemoteConfigDataSource {
    String getBaseUrl();
    String getApiPath();

    /**
     * Returns a boxed Integer, so the result may be null; unboxing it without a check would throw
     * NullPointerException. The same applies to the other Integer getters here.
     */
    Integer AdLoaderCounter();

    LocalizedString getForceUpdateMessage();

    /**
     * The only member that declares a checked exception, so callers must catch or rethrow
     * JSONException when they read this value.
     */
    int getForceUpdateVersionCode() throws JSONException;

    int adWatchTime();
    int getPromoCodeLength();
    String getTitleLanguage();

    MakromusicSettings makromusicSettings();
    ClientMLSettings getClientMlSettings();
    SubscriptionPageTriggerSettings subscriptionPageTriggerSettings();
    NoSessionForDaysTexts noSessionForDaysTexts();
    HomePageNoticeBoard homepageNoticeBoard();
    Integer homeInterstitialPremiumTriggerSheet();
    HoroscopeSettings horoscopeSettins();
    boolean isGenieDailyProduct();
    String getActiveAdSdk();
    boolean isAppOpenAdsEnabled();

    BannerControl getBannerControl();

    InterstitialControl getInterstitialControl();

    RewardedControl getRewaredControl();

    PremiumText getPremiumText();

    EarnCreditsControl getEarnCreditsList();
    boolean socialKismetAd();
    boolean newHomeABTest();

    boolean isNewMelvolioPopupActive();

    boolean isShownOtherPackage();
    boolean isShownOtherGenieLiveChat();

    boolean isShareAndWinEnabled();

    boolean isSocialWhatsNewEnabled();

    HomePageIcon getHomePageIcon();

    boolean isMaintenance();

    boolean isPromoEnabled();

    boolean isLocalNotificationsEnabled();
    HomeGreetingsTitleSettings homeGreetingsTitleSettings();
    HomeInterstitial homeInterstitial();
    Integer subsTriggerQGenieCount();
    Integer subsTriggerQReadingsCount();
    CountDownPremiumOffer countDownPremiumOffer();
    boolean zeroGoldBeShown();

    boolean adLoadingTimeTrack();
    String countdownPaywallPageType();
    CustomBannerSettings customBannerSettings();

    LocalPushSettings localPushSettings();
    /**
     * Returns a boxed Long, the only Long in this interface, so callers must allow for null before
     * they unbox it.
     */
    Long tooltipsABTest();

    boolean newCountdownScreenActive();

    // ab-testing for tarot reading service
    String oneDrawTarotABTest();
    boolean transitPremiumBannerABTest();
    boolean chatBotPurchaseABTest();
    boolean useMLModelv2();
    boolean isGoldHistoryEnabled();
    boolean androidPopupsShown();
    boolean showChatbotBanner();

    boolean isDiscountedWelcomePaywall();
    boolean isNewWelcomePaywall();

    String instagramUrl();

    boolean isApplovinVerboseEnabled();

    Integer premiumPageReminderDay();

    /**
     * A Kotlin suspend function called from Java: pass a Continuation, and expect either Unit or
     * the coroutine suspension marker as the returned Object.
     */
    Object sync(Continuation<? super Unit> continuation);

    boolean inboxInterstitial();

    boolean mlControl();

    Integer motivationalCardType();

    // Default values of the flags that have a default in the interface.
    final class DefaultImpls {
        /**
         * Each method here ignores its $this argument and returns a constant. isAppOpenAdsEnabled,
         * transitPremiumBannerABTest, chatBotPurchaseABTest and inboxInterstitial default to
         * false.
         */
        public static boolean isAppOpenAdsEnabled(RemoteConfigDataSource $this) {
            return false;
        }

        /**
         * The one default in DefaultImpls that is true, so an implementation that delegates here
         * keeps this flag on.
         */
        public static boolean socialKismetAd(RemoteConfigDataSource $this) {
            return true;
        }

        public static boolean transitPremiumBannerABTest(RemoteConfigDataSource $this) {
            return false;
        }

        public static boolean chatBotPurchaseABTest(RemoteConfigDataSource $this) {
            return false;
        }

        public static boolean inboxInterstitial(RemoteConfigDataSource $this) {
            return false;
        }
    }
}
