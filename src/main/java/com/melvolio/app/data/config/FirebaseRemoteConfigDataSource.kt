/*
 * Reads the app's remote settings from a Firebase Remote Config instance and exposes them as typed
 * values. sync() fetches new values and activates them. Every getter then reads the activated
 * value of one parameter key at call time. Flags are read as booleans, counts as longs cast to
 * Int, and structured settings are stored as JSON strings that Gson turns into model objects, with
 * null when parsing fails. All methods share only the injected instance, so getters called before
 * sync() completes see whatever values were activated earlier, or the defaults.
 */
package com.melvolio.app.data.config

import com.melvolio.app.di.IoDispatcher
import com.melvolio.app.model.api.LocalizedString
import com.melvolio.app.model.config.BannerControl
import com.melvolio.app.model.config.ClientMLSettings
import com.melvolio.app.model.config.CountDownPremiumOffer
import com.melvolio.app.model.config.CustomBannerSettings
import com.melvolio.app.model.config.EarnCreditsControl
import com.melvolio.app.model.config.HomeGreetingsTitleSettings
import com.melvolio.app.model.config.HomeInterstitial
import com.melvolio.app.model.config.HomePageIcon
import com.melvolio.app.model.config.HomePageNoticeBoard
import com.melvolio.app.model.config.HoroscopeSettings
import com.melvolio.app.model.config.InterstitialControl
import com.melvolio.app.model.config.LocalPushSettings
import com.melvolio.app.model.config.MakromusicSettings
import com.melvolio.app.model.config.NoSessionForDaysTexts
import com.melvolio.app.model.config.PremiumText
import com.melvolio.app.model.config.RewardedControl
import com.melvolio.app.model.config.SubscriptionPageTriggerSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * Implements RemoteConfigDataSource. It holds no values of its own, so a getter's result can
 * change only after an activation. Most keys are private string fields at the bottom of the class,
 * and a few getters pass the key as a literal.
 */
class FirebaseRemoteConfigDataSource(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : RemoteConfigDataSource {

    /**
     * Suspends the caller until the fetch and the activation have both finished. The fetch uses
     * cacheExpirySeconds as its minimum interval: 12 minutes converted to 720 seconds, so a cached
     * result younger than that is reused instead of fetched again. The two Tasks run
     * asynchronously, and the IO dispatcher only hosts the waiting coroutine.
     */
    override suspend fun sync(): Unit = withContext(ioDispatcher) {
        // Fetch honouring the minimum interval, then activate; resume once activation has completed
        return@withContext suspendCancellableCoroutine { continuation ->
            firebaseRemoteConfig.fetch(cacheExpirySeconds)
                .addOnCompleteListener {
                    // Activation is chained from the fetch's complete listener, which Tasks call
                    // on success and on failure alike. A failed fetch therefore still leads to an
                    // activate call.
                    firebaseRemoteConfig.activate()
                        .addOnCompleteListener {
                            // The continuation is resumed from the complete listener, so it
                            // resumes once whether activation succeeded or failed. The caller
                            // cannot tell the two outcomes apart.
                            continuation.resume(Unit)
                        }
                        .addOnFailureListener {
                            // This failure listener only logs the error. It runs alongside the
                            // complete listener above, not instead of it, so resumption still
                            // happens.
                            Timber.e(it)
                        }
                }
                .addOnFailureListener {
                    // Logs a fetch failure only. The activate step above runs regardless, because
                    // it hangs off the complete listener.
                    Timber.e(it)
                }
        }
    }

    override fun isDiscountedWelcomePaywall(): Boolean {
        // Boolean getters convert the stored string with asBoolean. A parameter with neither a
        // fetched nor a default value reads as false.
        return firebaseRemoteConfig[this.isDiscountedWelcomePaywall].asBoolean()
    }

    override fun mlControl(): Boolean {
        return firebaseRemoteConfig[this.mlControl].asBoolean()
    }

    override fun useMLModelv2(): Boolean {
        // Reads the key by literal, not through a field, so the text must match the remote
        // parameter name exactly.
        return firebaseRemoteConfig["useMLModelv2"].asBoolean()
    }

    override fun socialKismetAd(): Boolean {
        return firebaseRemoteConfig[this.socialKismetAd].asBoolean()
    }

    override fun instagramUrl(): String {
        return firebaseRemoteConfig[this.instagramUrl].asString()
    }

    override fun showChatbotBanner(): Boolean {
        return firebaseRemoteConfig[this.showChatbotBanner].asBoolean()
    }

    override fun getBaseUrl(): String {
        // The base URL is read from the aos_app_link parameter.
        return firebaseRemoteConfig[this.aosAppLink].asString()
    }

    override fun getForceUpdateVersionCode(): Int {
        // The parameter holds a JSON object rather than a plain number.
        val value = firebaseRemoteConfig[this.aosVersionCode].asString()
        // An empty string, such as an absent parameter, is treated as version code 0 before any
        // JSON parsing is attempted.
        if (value.isEmpty()) return 0
        val jsonObject = JSONObject(value)
        // optInt gives 0 when "build" is missing or not numeric. For example, {"build":120}
        // returns 120, {"build":"120"} is coerced to 120, and {"name":"x"} returns 0.
        return jsonObject.optInt("build")
    }

    override fun getApiPath(): String {
        return firebaseRemoteConfig[this.apiPath].asString()
    }

    override fun getForceUpdateMessage(): LocalizedString? {
        val value = firebaseRemoteConfig[this.updateWarning].asString()
        // Every JSON getter follows this pattern. Gson maps the string onto the model class, a
        // RuntimeException such as a syntax error is logged as a warning tagged
        // RemoteConfigRepository, and null is returned. Gson also returns null for an empty
        // string, so callers must handle null in both cases.
        return try {
            // A new Gson instance is built on each call, so nothing is shared between getters.
            val gson = GsonBuilder().create()
            gson.fromJson(value, LocalizedString::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun isMaintenance(): Boolean {
        return firebaseRemoteConfig[this.maintenance].asBoolean()
    }

    override fun getInterstitialControl(): InterstitialControl? {
        val value = firebaseRemoteConfig[this.interstitialControl].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, InterstitialControl::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun getRewaredControl(): RewardedControl? {
        val value = firebaseRemoteConfig[this.rewardedControl].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, RewardedControl::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun getEarnCreditsList(): EarnCreditsControl? {
        val value = firebaseRemoteConfig[this.earnCreditsControl].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, EarnCreditsControl::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun getBannerControl(): BannerControl? {
        val value = firebaseRemoteConfig[this.bannerControl].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, BannerControl::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun getPremiumText(): PremiumText? {
        val value = firebaseRemoteConfig[this.premiumText].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, PremiumText::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun isPromoEnabled(): Boolean {
        return firebaseRemoteConfig[this.enablePromoCodeV2].asBoolean()
    }

    override fun getPromoCodeLength(): Int {
        // A non-numeric or empty value gives Int.MAX_VALUE. For example, "8" returns 8, while ""
        // or "abc" returns 2147483647.
        return firebaseRemoteConfig[this.promoCodeCharLength].asString().toIntOrNull() ?: Int.MAX_VALUE
    }

    override fun isShownOtherPackage(): Boolean {
        return firebaseRemoteConfig[this.isShownOtherPackage].asBoolean()
    }

    override fun isShownOtherGenieLiveChat(): Boolean {
        return firebaseRemoteConfig[this.isShownOtherGenieLiveChat].asBoolean()
    }

    override fun getClientMlSettings(): ClientMLSettings? {
        val value = firebaseRemoteConfig[this.clientMlSettings].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, ClientMLSettings::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun getActiveAdSdk(): String {
        return firebaseRemoteConfig[this.activeAdSDK].asString()
    }

    override fun isLocalNotificationsEnabled(): Boolean {
        return firebaseRemoteConfig[this.localNotificationsEnabled].asBoolean()
    }

    override fun isApplovinVerboseEnabled(): Boolean {
        return firebaseRemoteConfig[this.isApplovinVerboseEnabled].asBoolean()
    }

    override fun isAppOpenAdsEnabled(): Boolean {
        return firebaseRemoteConfig[this.isAppOpenAdsEnabled].asBoolean()
    }

    override fun getHomePageIcon(): HomePageIcon? {
        val value = firebaseRemoteConfig[this.homePageHeaderIcon].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, HomePageIcon::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun motivationalCardType(): Int {
        // Numeric getters read a long and cast it to Int. For example, a stored "3" returns 3, and
        // a parameter with neither a fetched nor a default value returns 0.
        return firebaseRemoteConfig[this.motivationalCardType].asLong().toInt()
    }

    override fun zeroGoldBeShown(): Boolean {
        // Only a stored value of exactly 1 means true. For example, 0, 2 and the default 0 all
        // give false.
        return firebaseRemoteConfig[this.zeroGoldBeShown].asLong().toInt() == 1
    }

    override fun premiumPageReminderDay(): Int {
        return firebaseRemoteConfig[this.premiumPageReminderDay].asLong().toInt()
    }

    override fun isSocialWhatsNewEnabled(): Boolean {
        return firebaseRemoteConfig[this.isSocialWhatsNewEnabled].asBoolean()
    }

    override fun isNewMelvolioPopupActive(): Boolean {
        return firebaseRemoteConfig[this.isNewMelvolioPopupActive].asBoolean()
    }

    override fun isGoldHistoryEnabled(): Boolean {
        // Literal key, with no matching field below.
        return firebaseRemoteConfig["isGoldHistoryEnabled"].asBoolean()
    }

    override fun isShareAndWinEnabled(): Boolean {
        return firebaseRemoteConfig["isShareAndWinEnabled"].asBoolean()
    }

    /**
     * Same parse, log and null pattern as the other JSON getters, written with returns inside the
     * try block.
     */
    override fun horoscopeSettins(): HoroscopeSettings? {
        val value = firebaseRemoteConfig[this.horoscopeSettings].asString()
        try {
            val gson = GsonBuilder().create()
            return gson.fromJson(value, HoroscopeSettings::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            return null
        }
    }

    override fun subscriptionPageTriggerSettings(): SubscriptionPageTriggerSettings? {
        val value = firebaseRemoteConfig[this.subscriptionPageTriggerSettings].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, SubscriptionPageTriggerSettings::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun noSessionForDaysTexts(): NoSessionForDaysTexts? {
        // Literal key. Parse failures are logged and give null.
        val value = firebaseRemoteConfig["noSessionForDaysTexts"].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, NoSessionForDaysTexts::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }
    override fun localPushSettings(): LocalPushSettings? {
        // Literal key. Parse failures are logged and give null.
        val value = firebaseRemoteConfig["localPushSettings"].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, LocalPushSettings::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }
    override fun transitPremiumBannerABTest(): Boolean {
        return firebaseRemoteConfig[this.transitPremiumBannerABTest].asBoolean()
    }
    override fun chatBotPurchaseABTest(): Boolean {
        return firebaseRemoteConfig[this.chatBotPurchaseABTest].asBoolean()
    }
    override fun getTitleLanguage(): String {
        // The key is title_language, in snake case unlike most keys here.
        return firebaseRemoteConfig[this.titleLanguage].asString()
    }

    override fun homepageNoticeBoard(): HomePageNoticeBoard? {
        val value = firebaseRemoteConfig[this.homepageNoticeBoard].asString()
        return try {
            val gson = GsonBuilder().create()
            gson.fromJson(value, HomePageNoticeBoard::class.java)
        } catch (ex: RuntimeException) {
            Timber.tag("RemoteConfigRepository").w(ex)
            null
        }
    }

    override fun isGenieDailyProduct(): Boolean {
        return firebaseRemoteConfig[this.isGenieDailyProduct].asBoolean()
    }

    override fun androidPopupsShown(): Boolean {
        return firebaseRemoteConfig[this.androidPopupsShown].asBoolean()
    }

    override fun isNewWelcomePaywall(): Boolean {
        return firebaseRemoteConfig[this.isNewWelcomePaywall].asBoolean()
    }

    override fun adLoadingTimeTrack(): Boolean {
        return firebaseRemoteConfig["adLoadingTimeTrack"].asBoolean()
    }

    override fun adWatchTime(): Int {
        val value = firebaseRemoteConfig[this.adWatchTime].asString()

        // A null, empty or whitespace-only value falls back to 5. For example, "" gives 5 and "10"
        // gives 10.
        return if (value.isNullOrBlank()) {
            5
        } else {
            // The value is read a second time and must parse as a plain integer string.
            firebaseRemoteConfig[this.adWatchTime].asString().toInt()
        }
    }

    override fun tooltipsABTest(): Long {
        // Returns the long unchanged, unlike the other numeric getters, which cast to Int.
        return firebaseRemoteConfig[this.tooltipsABTest].asLong()
    }

    override fun inboxInterstitial(): Boolean {
        return firebaseRemoteConfig[this.inboxInterstitial].asBoolean()
    }

    override fun newHomeABTest(): Boolean {
        return firebaseRemoteConfig[this.newHomeABTest].asBoolean()
    }

    override fun homeInterstitialPremiumTriggerSheet(): Int {
        return firebaseRemoteConfig[this.homeInterstitialPremiumTriggerSheet].asLong().toInt()
    }

    override fun subsTriggerQReadingsCount(): Int {
        return firebaseRemoteConfig[this.subsTriggerQReadingsCount].asLong().toInt()
    }

    override fun subsTriggerQGenieCount(): Int {
        return firebaseRemoteConfig[this.subsTriggerQGenieCount].asLong().toInt()
    }

    override fun homeInterstitial(): HomeInterstitial? {
        val value = firebaseRemoteConfig[this.homeInterstitial].asString()
        // Starts as null and stays null if parsing throws.
        var model: HomeInterstitial? = null;
        try {
            // Any Exception is caught and dropped without logging, so a malformed value and an
            // absent one look the same to the caller: both return null.
            model = GsonBuilder().create().fromJson(value, HomeInterstitial::class.java)
        } catch (e: Exception) {

        }
        return model
    }

    override fun oneDrawTarotABTest(): String {
        return firebaseRemoteConfig[this.oneDrawTarotABTest].asString()
    }

    override fun AdLoaderCounter(): Int {
        // Same long-to-Int read as the other numeric getters.
        return firebaseRemoteConfig[this.AdLoaderCounter].asLong().toInt()
    }

    override fun homeGreetingsTitleSettings(): HomeGreetingsTitleSettings? {
        var settings: HomeGreetingsTitleSettings? = null
        val value = firebaseRemoteConfig[this.homeGreetingsTitleSettings].asString()
        try {
            // Failures are swallowed silently, with no log, and settings stays null.
            settings = GsonBuilder().create().fromJson(value, HomeGreetingsTitleSettings::class.java)
        } catch (e: Exception) {
        }
        return settings
    }

    override fun countDownPremiumOffer(): CountDownPremiumOffer? {
        val value = firebaseRemoteConfig[this.countdownPremiumOffer].asString()
        try {
            // Returns the parsed model directly. Any Exception falls through to the null below
            // without being logged.
            return GsonBuilder().create().fromJson(value, CountDownPremiumOffer::class.java)
        } catch (e: Exception) {
        }
        return null
    }
    override fun newCountdownScreenActive(): Boolean {
        return firebaseRemoteConfig[this.newCountdownScreenActive].asBoolean()
    }

    override fun makromusicSettings(): MakromusicSettings? {
        val value = firebaseRemoteConfig[this.makromusicSettings].asString()
        try {
            // Same silent-null pattern as countDownPremiumOffer.
            return GsonBuilder().create().fromJson(value, MakromusicSettings::class.java)
        } catch (e: Exception) {
        }
        return null
    }

    override fun customBannerSettings(): CustomBannerSettings? {
        val value = firebaseRemoteConfig[this.customBannerSettings].asString()
        try {
            // Catches only RuntimeException, unlike its neighbours that catch Exception, and does
            // not log.
            return GsonBuilder().create().fromJson(value, CustomBannerSettings::class.java)
        } catch (e: RuntimeException) {
        }
        return null
    }

    override fun countdownPaywallPageType(): String {
        // Returns the raw string with no parsing or validation.
        return firebaseRemoteConfig[this.countdownPaywallPageType].asString()
    }

    /**
     * Parameter keys follow from here. Each string must equal the remote parameter name exactly,
     * including case and underscores such as in aos_version_code. Renaming a field is harmless,
     * but editing a string makes its getter read a different parameter.
     */
    private val isDiscountedWelcomePaywall: String = "isDiscountedWelcomePaywall"
    private val mlControl = "mlControl"
    private val useMLModelv2 = "useMLModelv2"
    private val socialKismetAd = "socialKismetAd"
    private val showChatbotBanner = "showChatbotBanner"
    private val instagramUrl = "instagram_url"

    private val isNewWelcomePaywall = "isNewWelcomePaywall"

    private val androidPopupsShown = "androidPopupsShown"

    private val isGenieDailyProduct = "isGenieDailyProduct"

    private val homepageNoticeBoard = "homepageNoticeBoard"

    private val titleLanguage = "title_language"

    private val transitPremiumBannerABTest = "transitPremiumBannerABTest"

    private val chatBotPurchaseABTest = "chatBotPurchaseABTest"

    private val horoscopeSettings = "horoscopeSettings"

    private val subscriptionPageTriggerSettings = "subscriptionPageTriggerSettings"

    private val motivationalCardType = "motivationalCardType"
    private val zeroGoldBeShown = "zeroGoldBeShown"
    private val premiumPageReminderDay = "premiumPageReminderDay"
    private val isNewMelvolioPopupActive = "isNewMelvolioPopupActive"
    private val isSocialWhatsNewEnabled = "isSocialWhatsNewEnabled"
    private val tooltipsABTest = "tooltipsABTest"
    private val inboxInterstitial = "inboxInterstitial"
    private val isShownOtherPackage = "isShownOtherPackage"
    private val isShownOtherGenieLiveChat = "isShownOtherGenieLiveChat"

    private val localNotificationsEnabled = "local_notifications_enabled"

    private val isApplovinVerboseEnabled = "isApplovinVerboseEnabled"

    private val isAppOpenAdsEnabled = "isAppOpenAdsEnabled"

    private val homePageHeaderIcon = "homePageHeaderIcon"

    private val activeAdSDK = "activeAdSDK"

    private val clientMlSettings = "clientMlSettings"

    private val aosAppLink = "aos_app_link"
    /**
     * This key holds the JSON object parsed by getForceUpdateVersionCode.
     */
    private val aosVersionCode = "aos_version_code"
    private val apiPath = "api_path"
    private val maintenance = "maintenance"
    private val interstitialControl = "interstitialControl"
    private val rewardedControl = "rewardedControl"
    private val earnCreditsControl = "earnCreditsControl"
    private val bannerControl = "bannerControl"
    private val premiumText = "premiumText"
    private val enablePromoCodeV2 = "enable_promo_code_v2"
    /**
     * This key holds the string that getPromoCodeLength turns into an Int, with Int.MAX_VALUE as
     * the fallback.
     */
    private val promoCodeCharLength = "promo_code_char_length"
    private val updateWarning = "update_warning"
    /**
     * This key holds the string read by adWatchTime, which falls back to 5 when the value is
     * blank.
     */
    private val adWatchTime = "ad_watch_time"
    private val homeInterstitial = "homeInterstitial"
    private val newCountdownScreenActive = "newCountdownScreenActive"
    private val oneDrawTarotABTest = "oneDrawTarotABTest"
    private val newHomeABTest = "newHomeABTest"
    private val homeInterstitialPremiumTriggerSheet = "homeInterstitialPremiumTriggerSheet"
    private val subsTriggerQReadingsCount = "subsTriggerQReadingsCount"
    private val subsTriggerQGenieCount = "subsTriggerQGenieCount"
    private val homeGreetingsTitleSettings = "homeGreetingsTitleSettings"
    private val makromusicSettings = "makromusicSettings"
    /**
     * The field name starts with a capital letter, matching the key and the getter
     * AdLoaderCounter.
     */
    private val AdLoaderCounter = "AdLoaderCounter"
    private val countdownPremiumOffer = "countdownPremiumOffer"
    private val customBannerSettings = "customBannerSettings"
    private val countdownPaywallPageType = "countdownPaywallPageType"

    // Minimum fetch interval passed to the remote config fetch
    private val cacheExpirySeconds = TimeUnit.MINUTES.toSeconds(12)
}
