package com.melvolio.app.data

import timber.log.Timber
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvolio.app.model.ProductsIsEnabledModel
import com.melvolio.app.model.api.Credits
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.api.NewUserStatus
import com.melvolio.app.model.api.Preferences
import com.melvolio.app.model.api.User
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.Wallet
import com.melvolio.app.model.api.ZodiacInfo
import com.melvolio.app.model.coreApi.UserProfileData
import com.melvolio.app.social.model.api.user.SocialUser
import com.melvolio.app.social.model.coreapi.CoreUser
import com.melvolio.app.social.model.uncategorized.TooltipShownList
import com.melvolio.app.util.enums.EventModel
import com.google.gson.GsonBuilder
import java.util.Calendar

class SharedPreferenceStorage(context: Context) : PreferenceStorage {
    /**
     * Created on first use, and the change listener is registered only then. Every delegate below
     * reads through this Lazy, so no SharedPreferences is opened while the class is built. Because
     * this runs later than construction, changeListener (declared below) is already set when it is
     * registered. An eager initializer here would register null.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .apply { registerOnSharedPreferenceChangeListener(changeListener) }
    }
    /**
     * Backing holders for the read-only observable* properties below. Only observableUserResult
     * and observableUserPreferencesResult are also pushed by changeListener. The others refresh
     * only when their getter is read.
     */
    private val observableUserResult = MutableLiveData<User?>()
    private val observableUserProfileResult = MutableLiveData<UserProfileData?>()
    private val observableUserPreferencesResult = MutableLiveData<Preferences?>()
    private val observableAvailabilityListResult = MutableLiveData<UserAvailabilityResponse?>()
    private val observableProductsIsEnabledResult = MutableLiveData<ProductsIsEnabledModel?>()
    private val observableUserWalletResult = MutableLiveData<Wallet?>()

    /**
     * Kept in a field because SharedPreferences holds its listeners weakly. A listener held only
     * by a local or a lambda could be collected and stop firing. It only forwards to
     * notifyPreferenceChanged, which reacts to a few keys.
     */
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPrefs, key ->
        notifyPreferenceChanged(this, sharedPrefs, key)
    }

    override var isShowMoreShowed by BooleanPreference(prefs, "showMore", false)
    override var isSocialPremium by BooleanPreference(prefs, PREF_IS_SOCIAL_PREMIUM, false)
    override var checkNotShow by BooleanPreference(prefs, "checkNotShow", false)
    override var isNewWelcomeShowed by BooleanPreference(prefs, "newWelcome", false)
    /**
     * Objects are stored under fixed keys in PREFS_NAME, so changing a key string drops the value
     * already saved on devices.
     */
    override var user by ObjectPreference<User?>(prefs, PREF_USER, User::class.java)
    override var userProfile by ObjectPreference<UserProfileData?>(prefs, PREF_USER_PROFILE, UserProfileData::class.java)
    override var userPreferences by ObjectPreference(prefs, PREF_USER_PREFERENCES, Preferences::class.java)
    override var subsTriggerQFavoriteFortuneYes by BooleanPreference(prefs, "subsTriggerQFavoriteFortuneYes", false)
    override var subsTriggerQGenieYes by BooleanPreference(prefs, "subsTriggerQGenieYes", false)
    override var guestUser by ObjectPreference<User?>(prefs, PREF_GUEST_USER, User::class.java)
    override var isGuestFlowActive by BooleanPreference(prefs, "isGuestFlowActive", false)
    override var userApiKey by StringPreference(prefs, PREF_USER_API_KEY)
    override var aosVersion by StringPreference(prefs, "aosVersion")
    override var deviceInfo by StringPreference(prefs, "deviceInfo")
    override var userLevel by IntPreference(prefs, "userLevel")
    override var showingTooltip by StringPreference(prefs, "showingTooltip")
    override var lastGoldCount by FloatPreference(prefs, "lastGolds")
    override var isGenieRead by BooleanPreference(prefs, "isGenieRead", false)
    override var selectMotivationalCategory by ObjectPreference<MotivationalCategoryData?>(prefs, PREF_MOTIVATIONAL_CATEGORY, MotivationalCategoryData::class.java)
    override var isShowCongGoldConvert by BooleanPreference(prefs, "isShowCongGoldConvert", false)
    override var motivationalFortuneType by IntPreference(prefs, "motivationalFortuneType")
    override var isMotivationalFirstCreate by BooleanPreference(prefs, "isMotivationalFirstCreate", false)
    override var isOpenFavorite by BooleanPreference(prefs, "isOpenFavorite", false)
    override var selectedProduct by StringPreference(prefs, "dailyProductMode")
    override var dailyFreeGold by IntPreference(prefs, "dailyFreeGold")
    override var productPopupMode by StringPreference(prefs, "productPopupMode")
    override var isOpenMotivational by BooleanPreference(prefs, "isOpenMotivational", false)
    override var isSendFortuneExpress by BooleanPreference(prefs, "isSendFortuneExpress", false)
    override var isOpenFromReading by BooleanPreference(prefs, "isOpenFromReading", false)
    override var socialLoginNetwork by IntPreference(prefs, "socialLoginNetwork")
    override var zodiacInfo by ObjectPreference<ZodiacInfo?>(prefs, PREF_ZODIAC_INFO, ZodiacInfo::class.java)
    override var isSentFortune by BooleanPreference(prefs, "isSentFortune", false)
    override var isShowProfileTT by BooleanPreference(prefs, "isSowingProfileTT", false)
    override var newUserStatus by ObjectPreference<NewUserStatus?>(prefs, PREF_NEW_USER_STATUS, NewUserStatus::class.java)
    override var isHomeNoticeBoard by BooleanPreference(prefs, "isHomeNoticeBoard", false)
    override var isShowGoldTT by BooleanPreference(prefs, "isShowGoldTT", false)
    override var isWatchAdFortune by BooleanPreference(prefs, "isWatchAdFortune", false)
    override var isFirstFortune by BooleanPreference(prefs, "firstFortune", false)
    override var isSocialWhatsNewShownVersion by StringPreference(prefs, PREF_IS_SOCIAL_WHAT_NEW_VERSION)
    override var latestExpirationDate by StringPreference(prefs, "latestExpirationDate")
    override var userCredits by ObjectPreference<Credits?>(prefs, PREF_CREDITS, Credits::class.java)
    /**
     * Defaults to true: absent means no purchase has been recorded yet.
     */
    override var isFirstTimePurchase by BooleanPreference(prefs, "isFirstTimePurchase", true)
    override var bePremiumButtonText by StringPreference(prefs, "bePremiumButtonText")
    override var notifSound by StringPreference(prefs, "notifSound")
    override var hourOfLastFortune by StringPreference(prefs, "hour_of_last_fortune")
    override var dayOfLastFortune by StringPreference(prefs, "day_of_last_fortune")
    override var appLang by StringPreference(prefs, PREF_APP_LANG)
    override var currency by StringPreference(prefs, "currency")
    override var deviceId by StringPreference(prefs, PREF_DEVICE_ID)
    override var deviceIp by StringPreference(prefs, PREF_IP)
    override var appOpenCount by IntPreference(prefs, PREF_APP_OPEN_COUNT)
    override var timezone by StringPreference(prefs, PREF_TIMEZONE)
    override var appOpenDay by IntPreference(prefs, PREF_APP_OPEN_DAY)
    override var subsOpenDay by IntPreference(prefs, PREF_SUBS_OPEN_DAY)
    override var isShowMotiCategoriesList by BooleanPreference(prefs, "isShowMotiCategoriesList", false)
    override var newHomeABTest by BooleanPreference(prefs, "newHomeABTest", false)
    override var appLastOpenDay by IntPreference(prefs, PREF_APP_LAST_OPEN_DAY)
    override var adRewardedHour by IntPreference(prefs, "adRewardedHour")
    /**
     * Depends only on the stored API key being non-null. removeUserApiKey makes this false, and
     * removeUser alone does not.
     */
    override val isUserSignedIn get() = userApiKey != null
    override var bonusCreditAmount by FloatPreference(prefs, "bonusCreditAmount")
    override var lastRewardedAdWatchTime by StringPreference(prefs, "lastRewardedAdWatchTime")
    override var sku by StringPreference(prefs, "sku")
    override var lastRewardedAdWatchTimeHour by StringPreference(prefs, "lastRewardedAdWatchTimeHour")
    override var replaceableKeyValues by StringPreference(prefs, "replaceableKeyValues")
    override var horoscopeSign by StringPreference(prefs, "horoscopeSign")
    override var horoscopeSignId by IntPreference(prefs, "horoscopeSignId")
    override var systemAction by StringPreference(prefs, "systemAction")
    /**
     * Defaults to true when the key has never been written.
     */
    override var enableNotification by BooleanPreference(prefs, "enable_bildirim", true)
    override var isPremiumOpen by BooleanPreference(prefs, "isPremiumOpen", false)
    override var isUniqueFortune by BooleanPreference(prefs, "isUniqueFortune", false)
    override var isPremium by BooleanPreference(prefs, "isPremium", false)
    override var compatibility by BooleanPreference(prefs, "compatibility", false)
    override var isHoroscopeWatchAd by BooleanPreference(prefs, "isHoroscopeWatchAd", false)
    override var isHoroscopeLineShow by BooleanPreference(prefs, "isHoroscopeLineShow", true)
    override var isRefreshFortune by BooleanPreference(prefs, "isRefreshFortune", false)
    override var isNewUser by BooleanPreference(prefs, "isNewUser", false)
    override var textSize by FloatPreference(prefs, "textSize")
    override var isShowSpeedCreditsButton by BooleanPreference(prefs, "isShowSpeedCreditsButton", false)
    override var userBanner by BooleanPreference(prefs, "userBanner", false)
    override var userRewarded by BooleanPreference(prefs, "userRewarded", false)
    override var userInterstitial by BooleanPreference(prefs, "userInterstitial", false)
    override var isReamingTimeButtonClick by BooleanPreference(prefs, "isReamingTimeButtonClick", false)
    override var showIYSPopup by BooleanPreference(prefs, "showIYSPopup", false)
    override var isRatePopup by BooleanPreference(prefs, "did_rate_app", false)
    override var typeIys by IntPreference(prefs, "typeIys")
    override var deepLink by StringPreference(prefs, PREF_DEEP_LINK)
    override var lastReceiptData by StringPreference(prefs, "lastReceiptData")
    override var lastReceiptDataTransactionDate by StringPreference(
        prefs,
        "lastReceiptDataTransactionDate"
    )
    override var lastReceiptDataExpirationDate by StringPreference(prefs, "lastReceiptDataExpirationDate")
    override var lastReceiptCurrency by StringPreference(prefs, "lastReceiptCurrency")
    override var lastReceiptProductId by StringPreference(prefs, "lastReceiptProductId")
    override var lastReceiptDataPrice by StringPreference(prefs, "lastReceiptDataPrice")
    override var activeAdSDK by StringPreference(prefs, "activeAdSDK")
    override var fortuneList by StringPreference(prefs, "fortuneListPrf")
    override var theme by StringPreference(prefs, "theme")
    override var fortuneId by StringPreference(prefs, "fortuneId")
    /**
     * Read and written under PREF_OPENING_SOUND, and true when that key is absent.
     */
    override var openingSound by BooleanPreference(prefs, PREF_OPENING_SOUND, true)
    override var useMyGoldDontShowAgain by BooleanPreference(prefs, "useMyGoldDontShowAgain", false)
    override var adShowMinTime by LongPreference(prefs, PREF_AD_WATCH_TIME)
    override var adloadingTimeoutSeconds by IntPreference(prefs, "adloadingTimeoutSeconds")
    override var kalanSureCacheTime by LongPreference(prefs, "kalanSureCacheTime")
    override var subsTriggerQhomeIntersititialYes by BooleanPreference(
        prefs,
        "subsTriggerQhomeIntersititialYes",
        false
    )
    override var subsTriggerQhomeIntersititialNo by BooleanPreference(
        prefs,
        "subsTriggerQhomeIntersititialNo",
        false
    )
    override var natalChartIsEnabled by BooleanPreference(prefs, "natalChartIsEnabled", false)
    override var lastSocialInterstitial by LongPreference(prefs, PREF_LAST_SOCIAL_INTERSTITIAL)
    override var activeOnboardingStep by StringPreference(prefs, "activeOnboardingStep")
    override var isReturnedFromFocusPage by BooleanPreference(
        prefs, "isReturnedFromFocusPage", false
    )
    override var isReturnedFromPremiumSuccessPage by BooleanPreference(
        prefs, "isReturnedFromPremiumSuccessPage", false
    )
    override var lastSelectedReadingTopic by IntPreference(prefs, "lastSelectedReadingTopic")
    override var isSocialWhatsNewShown by BooleanPreference(prefs, PREF_IS_SOCIAL_WHATS_NEW_SHOWN, false)
    override var remainingTime by LongPreference(prefs, "remainingTime")
    override var isGuestSession by BooleanPreference(prefs, "isGuestSession", false)
    override var subscriptionSuccessEvent by ObjectPreference<EventModel?>(prefs, PREF_SUBS_SUCCESS_EVENT, EventModel::class.java)
    override var selectedFortuneId by StringPreference(prefs, "selectedFortuneId")
    override var lastSeenHomeGreeting by StringPreference(prefs, "lastSeenHomeGreeting")
    override var isSocialTabSelected by BooleanPreference(prefs, "isSocialTabSelected", false)
    override var isLoggedNow by BooleanPreference(prefs, "isLoggedNow", false)
    override var notifSoundValue by IntPreference(prefs, "notifSoundValue")
    override var availabilityList: UserAvailabilityResponse? by ObjectPreference(prefs, PREF_AVAILABILITY_LIST, UserAvailabilityResponse::class.java)
    override var productIsEnabled: ProductsIsEnabledModel? by ObjectPreference(prefs, PREF_PRODUCTS_IS_ENABLED, ProductsIsEnabledModel::class.java)
    /**
     * Each read copies the stored value into the LiveData before returning it, so observers get a
     * fresh dispatch on every access. LiveData.setValue must run on the main thread, so read this
     * only from the main thread.
     */
    override var observableAvailabilityList: LiveData<UserAvailabilityResponse?>
        get() {
            observableAvailabilityListResult.value = availabilityList
            return observableAvailabilityListResult
        }
        set(value) {
            // Read-only in practice; assignment always throws.
            throw IllegalAccessException("This property can't be changed")
        }
    override var observableProductIsEnabled: LiveData<ProductsIsEnabledModel?>
        get() {
            observableProductsIsEnabledResult.value = productIsEnabled
            return observableProductsIsEnabledResult
        }
        set(value) {
            throw IllegalAccessException("This property can't be changed")
        }
    override var isAstrologyPage by BooleanPreference(prefs, "isAstrologyPage", false)
    override var userWallet by ObjectPreference(prefs, PREF_USER_WALLET, Wallet::class.java)
    override var isTouchedNatalChart by BooleanPreference(prefs, "isTouchNatalChart", false)
    override var LastMonthForMonthlyAstrologyRequests by IntPreference(prefs, "LastMonthForMonthlyAstrologyRequests")
    override var bitmapOfMonthlyAstrology by StringPreference(prefs, "bitmapOfMonthlyAstrology")
    override var isNecessaryUpdateAvailability by BooleanPreference(prefs, "isNecessaryUpdateAvailability", false)
    override var isShowPaywall by BooleanPreference(prefs, "isShowPaywall", false)
    override var firstShowTimePremiumOffer by StringPreference(prefs, "firstShowTimePremiumOffer")
    override var lastShowTimePremiumOffer by StringPreference(prefs, "lastShowTimePremiumOffer")
    override var isCompletedFrequencyForPremiumOffer by BooleanPreference(prefs, "isCompletedFrequencyForPremiumOffer", false)
    override var isShowMacroMusic by BooleanPreference(prefs, "isShowMacroMusic", false)
    override var selectedInactiveProduct by StringPreference(prefs, "selectedInactiveProduct")
    override var lastTimeShowAstrologyAnim by StringPreference(prefs, "lastTimeShowAstrologyAnim")
    override var lastSendDailyMoonEvent by StringPreference(prefs, "lastSendDailyMoonEvent")
    override var loginForFldToken by StringPreference(prefs, "loginForFldToken")
    override var subsExpireDate by StringPreference(prefs, PREF_SUBS_EXPIRE_DATE)
    override var isShowKvkkGPT by BooleanPreference(prefs, "isShowKvkkCGPT", false)
    override var mlSituation by IntPreference(prefs, "mlSituation")
    override var isCheckNotificationPermission by BooleanPreference(
        prefs,
        PREF_IS_CHECK_NOTIFICATION_PERMISSION,
        false
    )
    override var missingDeviceInfo by BooleanPreference(
        prefs,
        PREF_MISSING_DEVICE_INFO,
        false
    )
    override var softUpdate by BooleanPreference(
        prefs,
        PREF_SOFT_UPDATE,
        false
    )
    override var forceUpdate by BooleanPreference(
        prefs,
        PREF_FORCE_UPDATE,
        false
    )
    override var lastPurchaseStoreItem by LongPreference(prefs, PREF_LAST_PURCHASE_STORE_ITEM)
    override var isSocialCompleteProfileTooltipShown by BooleanPreference(prefs, PREF_IS_SOCIAL_COMPLETE_PROFILE_TOOLTIP_SHOWN, false)
    override var isSocialProfilePhotoTooltipShown by BooleanPreference(prefs, PREF_IS_SOCIAL_PROFILE_PHOTO_TOOLTIP_SHOWN, false)
    override var isSocialProfileAboutTooltipShown by BooleanPreference(prefs, PREF_IS_SOCIAL_PROFILE_ABOUT_TOOLTIP_SHOWN, false)
    override var isSocialBottomBarSelected by BooleanPreference(prefs, PREF_IS_SOCIAL_BOTTOM_BAR_SELECTED, false)
    override var isSocialFilterApplied by BooleanPreference(prefs, PREF_IS_SOCIAL_FILTER_APPLIED, false)
    override var isSocialMatchFilterApplied by BooleanPreference(prefs, PREF_IS_SOCIAL_MATCH_FILTER_APPLIED, false)
    override var lastTimeShowsubsTriggerQhomeIntersititial by IntPreference(prefs, "lastTimeShowsubsTriggerQhomeIntersititial")
    override var adjustAdid by StringPreference(prefs, PREF_ADJUST_ADID)
    override var email by StringPreference(prefs, "email")
    override var userID by StringPreference(prefs, "userID")
    override var adVertisementId by StringPreference(prefs, PREF_ADVERTISMENT_ID)
    override var devicePushToken by StringPreference(prefs, PREF_PUSH_TOKEN)
    override var photoFile by StringPreference(prefs, "photoFile")
    override var totalCredits by FloatPreference(prefs, "totalCredits")
    /**
     * Same pattern as observableAvailabilityList. Writes to user made elsewhere also reach
     * observers through changeListener, since PREF_USER is handled in notifyPreferenceChanged.
     */
    override var observableUser: LiveData<User?>
        get() = observableUserResult.apply {
            value = user
        }
        set(value) = throw IllegalAccessException("This property can't be changed")
    /**
     * Not handled by the change listener, so observers see new profile data only when this getter
     * is read again.
     */
    override var observableUserProfile: LiveData<UserProfileData?>
        get() = observableUserProfileResult.apply {
            value = userProfile
        }
        set(value) = throw IllegalAccessException("This property can't be changed")
    override var observableUserPreferences: LiveData<Preferences?>
        get() = observableUserPreferencesResult.apply {
            value = userPreferences
        }
        set(value) = throw IllegalAccessException("This property can't be changed")
    /**
     * Wallet updates reach observers only when this getter is read again.
     */
    override var observableUserWallet: LiveData<Wallet?>
        get() = observableUserWalletResult.apply {
            value = userWallet
        }
        set(value) = throw IllegalAccessException("This property can't be changed")
    override var isInstagramFollow by BooleanPreference(prefs, PREF_INSTAGRAM_SHARE, false)
    override var isYoutubeFollow by BooleanPreference(prefs, PREF_YOUTUBE_SHARE, false)
    override var isTiktokFollow by BooleanPreference(prefs, PREF_TIKTOK_SHARE, false)
    override var isTwitterFollow by BooleanPreference(prefs, PREF_TWITTER_SHARE, false)
    override var isAppShare by BooleanPreference(prefs, PREF_APP_SHARE, false)
    override var isVideoShare by BooleanPreference(prefs, PREF_VIDEO_SHARE, false)

    override var adFortuneSpeedTimer by LongPreference(prefs, "adFortuneSpeedTimer")
    override var adFortuneSpeedTimerCredits by IntPreference(prefs, "adFortuneSpeedTimerCredits")
    override var userTimeReduceRewardCountLeft: Int by IntPreference(prefs, "userTimeReduceRewardCountLeft")
    override var homeNotifId by IntPreference(prefs, "homeNotifId")
    override var fortuneCount by IntPreference(prefs, "fortuneCount")
    override var remindInterval by IntPreference(prefs, "remindInterval")
    override var newVersion by IntPreference(prefs, "newVersion")
    override var userFortuneCount by IntPreference(prefs, "userFortuneCount")
    override var yourSignName: Int by IntPreference(prefs, "yourSignName")
    override var friendName by StringPreference(prefs, "friendName")
    override var signs by StringPreference(prefs, "signs")
    override var expressFortuneCost by FloatPreference(prefs, "expressFortuneCost")
    override var fortuneCost by FloatPreference(prefs, "fortuneCost")
    override var lastErrorSubReceiptCheckDate by StringPreference(prefs, "lastErrorSubReceiptCheckDate")
    override var errorReceiptData by StringPreference(prefs, "errorReceiptData")
    override var lastErrorReceiptCheckDate by StringPreference(prefs, "lastErrorReceiptCheckDate")
    //Social
    override var socialUser by ObjectPreference(prefs, PREF_SOCIAL_USER, SocialUser::class.java)
    /**
     * Not handled by the change listener; it updates only when observableSocialUser is read.
     */
    private val observableSocialUserResult = MutableLiveData<SocialUser?>()
    override var observableSocialUser: LiveData<SocialUser?>
        get() = observableSocialUserResult.apply {
            value = socialUser
        }
        set(value) = throw IllegalAccessException("This property can't be changed")
    override var coreUser by ObjectPreference(prefs, PREF_CORE_USER, CoreUser::class.java)
    override var socialUserApiKey by StringPreference(prefs, PREF_SOCIAL_USER_API_KEY)
    override var socialDeviceId by StringPreference(prefs, PREF_SOCIAL_DEVICE_ID)
    override var isSocialUserSignedIn: Boolean by BooleanPreference(prefs, "isSocialUserSignedIn", false)
    override var socialIsEverRegistered by StringPreference(prefs, PREF_SOCIAL_IS_EVER_REGISTERED)
    /**
     * Defaults to true, so a fresh install counts as logged out.
     */
    override var socialUserLogout: Boolean by BooleanPreference(prefs, PREF_SOCIAL_USER_LOGOUT, true)
    override var isShowDailyChangeAccount: Boolean by BooleanPreference(prefs, "isShowDailyChangeAccount", false)
    override var setAccountLoginType by StringPreference(prefs, "setAccountLoginType")
    override var isOpenHoroscopeLandingPage by BooleanPreference(prefs, "isOpenHoroscopeLandingPage", false)
    override var isFirtsTimeShowSocialOnboarding by BooleanPreference(prefs, "isShowSocialOnboarding", false)
    override var isOtherTimeShowSocialOnboarding by BooleanPreference(prefs, "isOtherTimeShowSocialOnboarding", false)
    override var lastTimeShowSocialOnboarding by IntPreference(prefs, "lastTimeShowSocialOnboarding")
    override var countShowSocialOnboarding by IntPreference(prefs, "countShowSocialOnboarding")
    override var isCheckUserIDForSocialOnboarding by BooleanPreference(prefs, "isCheckUserIDForSocialOnboarding", false)
    override var isSetAccount by BooleanPreference(prefs, "isSetAccount", false)
    override var isShowLanguageChoose by BooleanPreference(prefs, "isShowLanguageSelect", false)
    override var lastShareAndWinTime by StringPreference(prefs, "lastShareAndWinTime")
    override var userIDInt by IntPreference(prefs, "userIDInt")
    override var isSocialDeviceSaved by BooleanPreference(prefs, PREF_IS_SOCIAL_DEVICE_SAVED, false)
    override var isExtraPurchase by BooleanPreference(prefs, "isExtraPurchase", false)
    override var isUpdateProfile by BooleanPreference(prefs, "isUpdateProfile", false)
    override var lastTimeShowInboxAd by StringPreference(prefs, "lastTimeShowInboxAd")
    override var lastTimeShowHomeAd by StringPreference(prefs, "lastTimeShowHomeAd")
    /**
     * Defaults to true when never written.
     */
    override var isCheckUserIDForWelcomePage by BooleanPreference(prefs, "is_check_user_id", true)
    override var activeLandingKey by StringPreference(prefs, "activeLandingKey")
    override var tooltipsABTest: Boolean by BooleanPreference(prefs, "tooltipsABTest", false)
    override var notificationSound by LongPreference(prefs, "bildirim_sesi")

    /**
     * Appends without de-duplication, so the same id can be stored more than once. If the stored
     * JSON cannot be parsed, getLoggedUserIds returns null and the list restarts with just userId.
     * Example: stored "[3,7]" plus 9 gives "[3,7,9]".
     */
    override fun addLoggedUserId(userId: Int) {
        val userIds = getLoggedUserIds()
        val ids = userIds?.toMutableList()?.apply { add(userId) } ?: listOf(userId)
        prefs.value.edit { putString(LOGGED_USER_IDS, GsonBuilder().create().toJson(ids.toTypedArray())) }
    }

    /**
     * Same append rules as addLoggedUserId, but kept in a separate key.
     */
    override fun addLoggedUserIdForSocialOnboarding(userId: Int) {
        val userIds = getLoggedUserIdsForSocialOnboarding()
        val ids = userIds?.toMutableList()?.apply { add(userId) } ?: listOf(userId)
        prefs.value.edit { putString(LOGGED_USER_IDS_SOCIAL_ONBOARDING, GsonBuilder().create().toJson(ids.toTypedArray())) }
    }

    /**
     * Appends a whole entry with no check for an equal one already stored. An unreadable stored
     * list is replaced by a single-entry list.
     */
    override fun addSocialTooltipShownUserIds(store: TooltipShownList) {
        val userIds = getSocialTooltipShownUserIds()
        val ids = userIds?.toMutableList()?.apply { add(store) } ?: listOf(store)
        prefs.value.edit { putString(PREF_TOOLTIP_SHOWN_LIST, GsonBuilder().create().toJson(ids.toTypedArray())) }
    }

    /**
     * Unlike the other add* methods, this skips ids already present, so each id appears at most
     * once. The list is read twice: once for the check and once for the append.
     */
    override fun addVisitListItem(userId: Int) {
        if (getVisitList()?.contains(userId) == true) return
        val visitList = getVisitList()
        val userIds =
            visitList?.toMutableList()?.apply { add(userId) } ?: listOf(userId)
        prefs.value.edit { putString(PREF_SOCIAL_VISITED_PROFILE_LIST, GsonBuilder().create().toJson(userIds.toTypedArray()))  }
    }

    /**
     * Writes only when the key is absent, so the first recorded day survives later launches.
     * DAY_OF_YEAR is 1 to 366 and restarts each January, so it is not a unique date.
     */
    override fun checkAppOpenDay() {
        val sharedPrefs = prefs.value
        if (!sharedPrefs.contains(PREF_APP_OPEN_DAY)) {
            sharedPrefs.edit()
                .putInt(PREF_APP_OPEN_DAY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                .apply()
        }
    }

    /**
     * Removes the whole list; getVisitList then returns null until the next addVisitListItem.
     */
    override fun clearVisitList() {
        prefs.value.edit() { remove(PREF_SOCIAL_VISITED_PROFILE_LIST) }
    }

    /**
     * The deep link string itself is used as the preference key, holding a JSON array of lines. On
     * any parse failure the key is deleted, a warning is logged, BottomSheetTracker is reset, and
     * null is returned, so the next save starts a new list.
     */
    fun getDeepLinkInboxLines(deepLink: String): Array<String>? {
        return try {
            prefs.value.getString(deepLink, null)?.let {
                GsonBuilder().create().fromJson(it, Array<String>::class.java)
            }
        } catch (Throwable: Throwable) {
            removeDeepLinkInbox(deepLink)
            Timber.tag("PreferenceStorage").d("")
            null
        }
    }

    /**
     * An absent key and unparseable JSON both give null, so callers cannot tell the two apart.
     */
    override fun getLoggedUserIds(): Array<Int>? = try {
        prefs.value.getString(LOGGED_USER_IDS, null)?.let {
            GsonBuilder().create().fromJson(it, Array<Int>::class.java)
        }
    } catch (e: Exception) {
        null
    }

    override fun getLoggedUserIdsForSocialOnboarding(): Array<Int>? = try {
        prefs.value.getString(LOGGED_USER_IDS_SOCIAL_ONBOARDING, null)?.let {
            GsonBuilder().create().fromJson(it, Array<Int>::class.java)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Parses a JSON array of TooltipShownList. Any error gives null, the same as when nothing is
     * stored.
     */
    override fun getSocialTooltipShownUserIds(): Array<TooltipShownList>? = try {
        prefs.value.getString(PREF_TOOLTIP_SHOWN_LIST, null)?.let {
            GsonBuilder().create().fromJson(it, Array<TooltipShownList>::class.java)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * A null result means no visits, or data that could not be parsed.
     */
    override fun getVisitList(): Array<Int>? = try {
        prefs.value.getString(PREF_SOCIAL_VISITED_PROFILE_LIST, null)?.let {
            GsonBuilder().create().fromJson(it, Array<Int>::class.java)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Read-then-write, not atomic: two overlapping calls can both store the same value. Example:
     * stored 4 becomes 5.
     */
    fun increaseAppOpenCount() {
        prefs.value.edit()
            .putInt(PREF_APP_OPEN_COUNT, appOpenCount + 1)
            .apply()
    }

    fun removeDeepLink() {
        prefs.value.edit {
            remove(PREF_DEEP_LINK)
        }
    }

    fun removeDeepLinkInbox(deepLink: String) {
        prefs.value.edit {
            remove(deepLink)
        }
    }

    /**
     * apply() updates the in-memory map right away, so checkAppOpenDay sees PREF_APP_OPEN_DAY as
     * missing. It then writes today's DAY_OF_YEAR. The net effect is a counter reset plus an open
     * day restarted at today.
     */
    fun removeOpenCounter() {
        prefs.value.edit()
            .remove(PREF_APP_OPEN_COUNT)
            .apply()
        prefs.value.edit()
            .remove(PREF_APP_OPEN_DAY)
            .apply()
        checkAppOpenDay()
    }

    /**
     * Removes both keys built by setRemainingTime for this path. A null path does nothing.
     * Example: path "a.jpg" removes "RemainingTimea.jpg_startTime" and
     * "RemainingTimea.jpg_duration".
     */
    override fun removeRemainingTime(filePath: String?) {
        filePath?.let {
            prefs.value.edit {
                remove("${REMAINING_TIME_FORTUNE}$filePath$START_TIME_SUFFIX")
                remove("${REMAINING_TIME_FORTUNE}$filePath$DURATION_SUFFIX")
            }
        }
    }

    override fun removeSocialUserApiKey() {
        prefs.value.edit { remove(PREF_SOCIAL_USER_API_KEY) }
    }

    override fun removeUser() {
        prefs.value.edit { remove(PREF_USER) }
    }

    override fun removeUserApiKey() {
        prefs.value.edit { remove(PREF_USER_API_KEY) }
    }

    /**
     * Appends one line to the array under the deepLink key. If the stored array was unreadable,
     * getDeepLinkInboxLines has already deleted it, so the result holds only text.
     */
    fun saveDeepLinkInboxLine(deepLink: String, text: String) {
        val lines = getDeepLinkInboxLines(deepLink)
        val newLines = lines?.toMutableList()?.apply { add(text) } ?: listOf(text)

        prefs.value.edit {
            putString(deepLink, GsonBuilder().create().toJson(newLines.toTypedArray()))
        }
    }

    /**
     * Overwrites on every call, unlike checkAppOpenDay, which keeps the first value.
     */
    fun updateAppLastOpenDay() {
        prefs.value.edit()
            .putInt(PREF_APP_LAST_OPEN_DAY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
            .apply()
    }

    /**
     * Returns seconds left, never below 0. A null path, a start of 0, or a duration of 0 all count
     * as unset and give 0.
     */
    override fun getRemainingTime(filePath: String?): Int {
        if (filePath == null) return 0

        val startTime = prefs.value.getLong("${REMAINING_TIME_FORTUNE}$filePath$START_TIME_SUFFIX", 0L)
        val duration = prefs.value.getInt("${REMAINING_TIME_FORTUNE}$filePath$DURATION_SUFFIX", 0)

        // setRemainingTime with durationSeconds 0 is therefore the same as no timer.
        if (startTime == 0L || duration == 0) return 0

        // Wall-clock milliseconds turned into whole seconds, truncated. A change to the device
        // clock shifts the result.
        val elapsedTime = ((System.currentTimeMillis() - startTime) / 1000).toInt()

        // Example: duration 600, started 90.7 s ago, elapsed 90, returns 510. Once elapsed reaches
        // 600 or more, it returns 0.
        return (duration - elapsedTime).coerceAtLeast(0)
    }

    /**
     * Stores the current time and the duration under path-derived keys, replacing any earlier
     * timer for that path. A null path stores nothing.
     */
    override fun setRemainingTime(filePath: String?, durationSeconds: Int) {
        filePath?.let {
            prefs.value.edit {
                putLong("${REMAINING_TIME_FORTUNE}$filePath$START_TIME_SUFFIX", System.currentTimeMillis())
                putInt("${REMAINING_TIME_FORTUNE}$filePath$DURATION_SUFFIX", durationSeconds)
            }
        }
    }

    /**
     * These strings are the keys already persisted on devices. Changing a value, even its
     * spelling, orphans stored data instead of migrating it.
     */
    companion object {
        const val PREF_AD_WATCH_TIME = "ad_watch_time"
        const val LOGGED_USER_IDS = "loggedUserIDs"
        const val LOGGED_USER_IDS_SOCIAL_ONBOARDING = "LOGGED_USER_IDS_SOCIAL_ONBOARDING"
        /**
         * Name of the SharedPreferences file that holds every key in this class.
         */
        const val PREFS_NAME = "LOGIN_SETTINGS"
        const val PREF_DEEP_LINK = "pref_deep_link"
        const val PREF_APP_OPEN_COUNT = "pref_app_open_count"
        /**
         * Prefix for per-file timer keys, which are built as prefix + filePath + suffix.
         */
        const val REMAINING_TIME_FORTUNE = "RemainingTime"
        const val START_TIME_SUFFIX = "_startTime"
        const val DURATION_SUFFIX = "_duration"
        const val PREF_APP_LANG = "appLangauge"
        const val PREF_DEVICE_ID = "deviceID"
        const val PREF_IP = "ip"
        const val PREF_TIMEZONE = "timezone"
        const val PREF_APP_OPEN_DAY = "pref_app_open_day"
        const val PREF_SUBS_OPEN_DAY = "subs_open_day"
        const val PREF_APP_LAST_OPEN_DAY = "pref_app_last_open_day"
        const val PREF_USER = "CurrentUser"
        const val PREF_USER_PROFILE = "CurrentUserProfile"
        const val PREF_USER_PREFERENCES = "CurrentUserPreferences"
        const val PREF_CREDITS = "UserCredits"
        const val PREF_GUEST_USER = "CurrentGuestUser"
        const val PREF_USER_API_KEY = "user_api_key"
        const val PREF_ZODIAC_INFO = "ZodiacInfo"
        const val PREF_MOTIVATIONAL_CATEGORY = "MotivationalCategory"
        const val PREF_NEW_USER_STATUS = "NewUserStatus"
        const val PREF_AVAILABILITY_LIST = "availabilityList"
        const val PREF_PRODUCTS_IS_ENABLED = "productsIsEnabled"
        const val PREF_USER_WALLET = "userWallet"
        private const val PREF_SUBS_EXPIRE_DATE = "subsExpireDate"
        const val PREF_OPENING_SOUND = "disable_app_start_sound"
        const val PREF_SOCIAL_USER = "socialUser"
        const val PREF_SOCIAL_USER_API_KEY = "userSocialApiKey"
        const val PREF_SOCIAL_USER_LOGOUT = "socialUserLogout"
        const val PREF_SOCIAL_IS_EVER_REGISTERED = "socialIsEverRegistered"
        const val PREF_TOOLTIP_SHOWN_LIST = "prefTooltipShownList"
        const val PREF_IS_SOCIAL_PREMIUM = "isSocialPremium"
        const val PREF_SOCIAL_VISITED_PROFILE_LIST = "socialVisitedProfileList"
        const val PREF_SOCIAL_DEVICE_ID = "socialDeviceId"
        const val PREF_LAST_PURCHASE_STORE_ITEM = "lastPurchaseStoreItem"
        const val PREF_LAST_SOCIAL_INTERSTITIAL = "lastSocialInterstitial"
        const val PREF_PUSH_TOKEN = "newDeviceTokenV1"
        const val PREF_IS_SOCIAL_COMPLETE_PROFILE_TOOLTIP_SHOWN = "isSocialCompleteProfileTooltipShown"
        const val PREF_IS_SOCIAL_PROFILE_PHOTO_TOOLTIP_SHOWN = "isSocialProfilePhotoTooltipShown"
        const val PREF_IS_SOCIAL_PROFILE_ABOUT_TOOLTIP_SHOWN = "isSocialProfileAboutTooltipShown"
        const val PREF_IS_SOCIAL_BOTTOM_BAR_SELECTED = "isSocialBottomBarSelected"
        const val PREF_IS_SOCIAL_FILTER_APPLIED = "isSocialFilterApplied"
        const val PREF_IS_SOCIAL_WHATS_NEW_SHOWN = "isSocialWhatsNewShown"
        const val PREF_IS_SOCIAL_MATCH_FILTER_APPLIED = "isSocialMatchFilterApplied"
        const val PREF_IS_SOCIAL_DEVICE_SAVED = "isSocialDeviceSaved"
        const val PREF_SUBS_SUCCESS_EVENT = "subscriptionSuccessEvent"
        private const val PREF_IS_SOCIAL_WHAT_NEW_VERSION = "is_social_what_new_version"
        const val PREF_IS_CHECK_NOTIFICATION_PERMISSION = "isCheckNotificationPermission"
        const val PREF_MISSING_DEVICE_INFO = "missingDeviceInfo"
        const val PREF_SOFT_UPDATE = "softUpdate"
        const val PREF_FORCE_UPDATE = "forceUpdate"
        const val PREF_CORE_USER = "coreUser"
        const val PREF_INSTAGRAM_SHARE = "instagram_follow_eligable"
        const val PREF_YOUTUBE_SHARE = "youtube_follow_eligable"
        const val PREF_TIKTOK_SHARE = "tiktok_follow_eligable"
        const val PREF_TWITTER_SHARE = "twitter_share_eligable"
        const val PREF_APP_SHARE = "app_social_share_eligable"
        const val PREF_VIDEO_SHARE = "video_paylas_eligable"
        const val PREF_ADJUST_ADID = "adjustAdid"
        const val PREF_ADVERTISMENT_ID = "adVertisementId"

        /**
         * Lives in the companion, so the storage instance is passed in explicitly. Listener
         * callbacks arrive on the main thread, which allows setting LiveData.value directly. key
         * can be null when the preferences are cleared, and null matches no branch. Keys not
         * listed here are not pushed to any LiveData.
         */
        private fun notifyPreferenceChanged(
            storage: SharedPreferenceStorage,
            prefs: SharedPreferences,
            key: String?
        ) {
            when (key) {
                PREF_USER -> storage.observableUserResult.value = storage.user
                PREF_USER_PREFERENCES -> storage.observableUserPreferencesResult.value =
                    storage.userPreferences
            }
        }
    }
}
