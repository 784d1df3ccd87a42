/*
 * Keeps the app's settings and cached account and social state in one private SharedPreferences
 * file, and exposes each value as a getter/setter pair. Each pair forwards to a private delegated
 * property that is bound to the lazily opened file and a key string. A change listener is
 * registered when the file is first opened, and it pushes fresh values into the user and
 * user-preferences LiveData whenever those two keys change. The other LiveData holders reload the
 * stored value only when their getObservable method is called, and that method returns the same
 * holder every time. Lists are stored as Gson JSON arrays through read-modify-write append
 * methods, and their readers return null on missing or unreadable data. Per-path countdowns store
 * a start timestamp and a duration, and compute the remaining seconds each time they are read.
 */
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

/**
 * Implements PreferenceStorage over a single SharedPreferences file. The Context is referenced
 * only from the lazy initializer, and Kotlin's lazy drops that initializer once it has run. The
 * class therefore keeps no Context after the first time the preferences are accessed.
 */
class SharedPreferenceStorage(context: Context) : PreferenceStorage {
    /**
     * Opening the file and registering the listener happen together, on the first `prefs.value`
     * read. Kotlin's default lazy mode is synchronized, so concurrent first reads still open the
     * file and register the listener only once. Every delegate receives this Lazy handle itself
     * rather than `prefs.value`.
     */
    private val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .apply { registerOnSharedPreferenceChangeListener(changeListener) }
    }
    /**
     * The six holders below, plus observableSocialUserResult further down, are returned by the
     * getObservable methods. Only the user and user-preferences holders are also updated by
     * notifyPreferenceChanged. The profile, availability, products and wallet holders change only
     * when their getters run.
     */
    private val observableUserResult = MutableLiveData<User?>()
    private val observableUserProfileResult = MutableLiveData<UserProfileData?>()
    private val observableUserPreferencesResult = MutableLiveData<Preferences?>()
    private val observableAvailabilityListResult = MutableLiveData<UserAvailabilityResponse?>()
    private val observableProductsIsEnabledResult = MutableLiveData<ProductsIsEnabledModel?>()
    private val observableUserWalletResult = MutableLiveData<Wallet?>()

    /**
     * This field keeps a strong reference to the listener, because SharedPreferences holds
     * registered listeners only weakly. An inline lambda passed straight to register could be
     * collected and silently stop firing. The field is initialised before any delegate below, so
     * it is already set whenever the lazy block runs. It forwards `this` to the companion
     * function, which reaches the private holders.
     */
    internal val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPrefs, key ->
        notifyPreferenceChanged(this, sharedPrefs, key)
    }

    /**
     * Every simple setting uses the same shape: a private delegated var bound to the lazy prefs
     * handle and a key string, then an interface getter and setter that only read or assign it.
     * Storage behaviour lives in the delegate. A new setting needs a key no other delegate uses,
     * because two delegates sharing a key would read and overwrite the same entry.
     */
    private var isShowMoreShowedPref by BooleanPreference(prefs, "showMore", false)
    override fun isShowMoreShowed(): Boolean = isShowMoreShowedPref
    override fun setShowMoreShowed(value: Boolean) { isShowMoreShowedPref = value }
    /**
     * Some keys come from companion constants, which other code can refer to by name; others are
     * inline literals used only at their declaration. Either way, the string value identifies what
     * is on disk. Changing it leaves the old value orphaned, and the new key starts out absent.
     */
    private var isSocialPremiumPref by BooleanPreference(prefs, PREF_IS_SOCIAL_PREMIUM, false)
    override fun isSocialPremium(): Boolean = isSocialPremiumPref
    override fun setSocialPremium(value: Boolean) { isSocialPremiumPref = value }
    private var checkNotShowPref by BooleanPreference(prefs, "checkNotShow", false)
    override fun getCheckNotShow(): Boolean = checkNotShowPref
    override fun setCheckNotShow(value: Boolean) { checkNotShowPref = value }
    private var isNewWelcomeShowedPref by BooleanPreference(prefs, "newWelcome", false)
    override fun isNewWelcomeShowed(): Boolean = isNewWelcomeShowedPref
    override fun setNewWelcomeShowed(value: Boolean) { isNewWelcomeShowedPref = value }
    /**
     * This property is stored under PREF_USER, one of only two keys the change listener reacts to.
     * Any write the delegate makes here fires the listener, and the listener then re-reads `user`
     * into observableUserResult. Observers of getObservableUser therefore update without calling
     * the getter again.
     */
    private var userPref by ObjectPreference<User?>(prefs, PREF_USER, User::class.java)
    override fun getUser(): User? = userPref
    override fun setUser(value: User?) { userPref = value }
    /**
     * The listener does not watch the profile key. Writing here leaves observableUserProfileResult
     * holding its old value until getObservableUserProfile is called again.
     */
    private var userProfilePref by ObjectPreference<UserProfileData?>(prefs, PREF_USER_PROFILE, UserProfileData::class.java)
    override fun getUserProfile(): UserProfileData? = userProfilePref
    override fun setUserProfile(value: UserProfileData?) { userProfilePref = value }
    /**
     * PREF_USER_PREFERENCES is the second key the listener forwards. A write here ends up in
     * observableUserPreferencesResult as well as on disk.
     */
    private var userPreferencesPref by ObjectPreference(prefs, PREF_USER_PREFERENCES, Preferences::class.java)
    override fun getUserPreferences(): Preferences? = userPreferencesPref
    override fun setUserPreferences(value: Preferences?) { userPreferencesPref = value }
    private var subsTriggerQFavoriteFortuneYesPref by BooleanPreference(prefs, "subsTriggerQFavoriteFortuneYes", false)
    override fun getSubsTriggerQFavoriteFortuneYes(): Boolean = subsTriggerQFavoriteFortuneYesPref
    override fun setSubsTriggerQFavoriteFortuneYes(value: Boolean) { subsTriggerQFavoriteFortuneYesPref = value }
    private var subsTriggerQGenieYesPref by BooleanPreference(prefs, "subsTriggerQGenieYes", false)
    override fun getSubsTriggerQGenieYes(): Boolean = subsTriggerQGenieYesPref
    override fun setSubsTriggerQGenieYes(value: Boolean) { subsTriggerQGenieYesPref = value }
    /**
     * The guest user lives under its own key, separate from PREF_USER. Setting it never touches
     * the user LiveData, and removeUser leaves it in place.
     */
    private var guestUserPref by ObjectPreference<User?>(prefs, PREF_GUEST_USER, User::class.java)
    override fun getGuestUser(): User? = guestUserPref
    override fun setGuestUser(value: User?) { guestUserPref = value }
    private var isGuestFlowActivePref by BooleanPreference(prefs, "isGuestFlowActive", false)
    override fun isGuestFlowActive(): Boolean = isGuestFlowActivePref
    override fun setGuestFlowActive(value: Boolean) { isGuestFlowActivePref = value }
    /**
     * isUserSignedIn reads the value stored under this key, and removeUserApiKey deletes that same
     * key directly instead of going through this delegate.
     */
    private var userApiKeyPref by StringPreference(prefs, PREF_USER_API_KEY)
    override fun getUserApiKey(): String? = userApiKeyPref
    override fun setUserApiKey(value: String?) { userApiKeyPref = value }
    private var aosVersionPref by StringPreference(prefs, "aosVersion")
    override fun getAosVersion(): String? = aosVersionPref
    override fun setAosVersion(value: String?) { aosVersionPref = value }
    private var deviceInfoPref by StringPreference(prefs, "deviceInfo")
    override fun getDeviceInfo(): String? = deviceInfoPref
    override fun setDeviceInfo(value: String?) { deviceInfoPref = value }
    /**
     * No default argument is passed to IntPreference here or in any other Int, Float or Long
     * setting. What an absent key reads as is therefore decided inside those delegates, not in
     * this class.
     */
    private var userLevelPref by IntPreference(prefs, "userLevel")
    override fun getUserLevel(): Int = userLevelPref
    override fun setUserLevel(value: Int) { userLevelPref = value }
    private var showingTooltipPref by StringPreference(prefs, "showingTooltip")
    override fun getShowingTooltip(): String? = showingTooltipPref
    override fun setShowingTooltip(value: String?) { showingTooltipPref = value }
    /**
     * The gold count is stored as a Float, unlike the Int-backed dailyFreeGold further down.
     * Callers must not expect the two to share a type or a key.
     */
    private var lastGoldCountPref by FloatPreference(prefs, "lastGolds")
    override fun getLastGoldCount(): Float = lastGoldCountPref
    override fun setLastGoldCount(value: Float) { lastGoldCountPref = value }
    private var isGenieReadPref by BooleanPreference(prefs, "isGenieRead", false)
    override fun isGenieRead(): Boolean = isGenieReadPref
    override fun setGenieRead(value: Boolean) { isGenieReadPref = value }
    /**
     * Object-valued settings pass the runtime class, because generic type arguments are erased on
     * the JVM. The delegate has no other way to know which type to rebuild from stored data.
     */
    private var selectMotivationalCategoryPref by ObjectPreference<MotivationalCategoryData?>(prefs, PREF_MOTIVATIONAL_CATEGORY, MotivationalCategoryData::class.java)
    override fun getSelectMotivationalCategory(): MotivationalCategoryData? = selectMotivationalCategoryPref
    override fun setSelectMotivationalCategory(value: MotivationalCategoryData?) { selectMotivationalCategoryPref = value }
    private var isShowCongGoldConvertPref by BooleanPreference(prefs, "isShowCongGoldConvert", false)
    override fun isShowCongGoldConvert(): Boolean = isShowCongGoldConvertPref
    override fun setShowCongGoldConvert(value: Boolean) { isShowCongGoldConvertPref = value }
    private var motivationalFortuneTypePref by IntPreference(prefs, "motivationalFortuneType")
    override fun getMotivationalFortuneType(): Int = motivationalFortuneTypePref
    override fun setMotivationalFortuneType(value: Int) { motivationalFortuneTypePref = value }
    private var isMotivationalFirstCreatePref by BooleanPreference(prefs, "isMotivationalFirstCreate", false)
    override fun isMotivationalFirstCreate(): Boolean = isMotivationalFirstCreatePref
    override fun setMotivationalFirstCreate(value: Boolean) { isMotivationalFirstCreatePref = value }
    private var isOpenFavoritePref by BooleanPreference(prefs, "isOpenFavorite", false)
    override fun isOpenFavorite(): Boolean = isOpenFavoritePref
    override fun setOpenFavorite(value: Boolean) { isOpenFavoritePref = value }
    /**
     * The key string "dailyProductMode" does not match the property name. Keep the string
     * unchanged so existing installs keep their stored selection.
     */
    private var selectedProductPref by StringPreference(prefs, "dailyProductMode")
    override fun getSelectedProduct(): String? = selectedProductPref
    override fun setSelectedProduct(value: String?) { selectedProductPref = value }
    private var dailyFreeGoldPref by IntPreference(prefs, "dailyFreeGold")
    override fun getDailyFreeGold(): Int = dailyFreeGoldPref
    override fun setDailyFreeGold(value: Int) { dailyFreeGoldPref = value }
    private var productPopupModePref by StringPreference(prefs, "productPopupMode")
    override fun getProductPopupMode(): String? = productPopupModePref
    override fun setProductPopupMode(value: String?) { productPopupModePref = value }
    private var isOpenMotivationalPref by BooleanPreference(prefs, "isOpenMotivational", false)
    override fun isOpenMotivational(): Boolean = isOpenMotivationalPref
    override fun setOpenMotivational(value: Boolean) { isOpenMotivationalPref = value }
    private var isSendFortuneExpressPref by BooleanPreference(prefs, "isSendFortuneExpress", false)
    override fun isSendFortuneExpress(): Boolean = isSendFortuneExpressPref
    override fun setSendFortuneExpress(value: Boolean) { isSendFortuneExpressPref = value }
    private var isOpenFromReadingPref by BooleanPreference(prefs, "isOpenFromReading", false)
    override fun isOpenFromReading(): Boolean = isOpenFromReadingPref
    override fun setOpenFromReading(value: Boolean) { isOpenFromReadingPref = value }
    private var socialLoginNetworkPref by IntPreference(prefs, "socialLoginNetwork")
    override fun getSocialLoginNetwork(): Int = socialLoginNetworkPref
    override fun setSocialLoginNetwork(value: Int) { socialLoginNetworkPref = value }
    private var zodiacInfoPref by ObjectPreference<ZodiacInfo?>(prefs, PREF_ZODIAC_INFO, ZodiacInfo::class.java)
    override fun getZodiacInfo(): ZodiacInfo? = zodiacInfoPref
    override fun setZodiacInfo(value: ZodiacInfo?) { zodiacInfoPref = value }
    private var isSentFortunePref by BooleanPreference(prefs, "isSentFortune", false)
    override fun isSentFortune(): Boolean = isSentFortunePref
    override fun setSentFortune(value: Boolean) { isSentFortunePref = value }
    /**
     * The stored key is spelled "isSowingProfileTT", unlike the property. Any code reading this
     * entry by raw key must use that exact string.
     */
    private var isShowProfileTTPref by BooleanPreference(prefs, "isSowingProfileTT", false)
    override fun isShowProfileTT(): Boolean = isShowProfileTTPref
    override fun setShowProfileTT(value: Boolean) { isShowProfileTTPref = value }
    private var newUserStatusPref by ObjectPreference<NewUserStatus?>(prefs, PREF_NEW_USER_STATUS, NewUserStatus::class.java)
    override fun getNewUserStatus(): NewUserStatus? = newUserStatusPref
    override fun setNewUserStatus(value: NewUserStatus?) { newUserStatusPref = value }
    private var isHomeNoticeBoardPref by BooleanPreference(prefs, "isHomeNoticeBoard", false)
    override fun isHomeNoticeBoard(): Boolean = isHomeNoticeBoardPref
    override fun setHomeNoticeBoard(value: Boolean) { isHomeNoticeBoardPref = value }
    private var isShowGoldTTPref by BooleanPreference(prefs, "isShowGoldTT", false)
    override fun isShowGoldTT(): Boolean = isShowGoldTTPref
    override fun setShowGoldTT(value: Boolean) { isShowGoldTTPref = value }
    private var isWatchAdFortunePref by BooleanPreference(prefs, "isWatchAdFortune", false)
    override fun isWatchAdFortune(): Boolean = isWatchAdFortunePref
    override fun setWatchAdFortune(value: Boolean) { isWatchAdFortunePref = value }
    private var isFirstFortunePref by BooleanPreference(prefs, "firstFortune", false)
    override fun isFirstFortune(): Boolean = isFirstFortunePref
    override fun setFirstFortune(value: Boolean) { isFirstFortunePref = value }
    /**
     * This holds a String even though its name starts with "is". It also uses a different key from
     * the Boolean isSocialWhatsNewShown further down, so the two are independent entries.
     */
    private var isSocialWhatsNewShownVersionPref by StringPreference(prefs, PREF_IS_SOCIAL_WHAT_NEW_VERSION)
    override fun isSocialWhatsNewShownVersion(): String? = isSocialWhatsNewShownVersionPref
    override fun setSocialWhatsNewShownVersion(value: String?) { isSocialWhatsNewShownVersionPref = value }
    private var latestExpirationDatePref by StringPreference(prefs, "latestExpirationDate")
    override fun getLatestExpirationDate(): String? = latestExpirationDatePref
    override fun setLatestExpirationDate(value: String?) { latestExpirationDatePref = value }
    private var userCreditsPref by ObjectPreference<Credits?>(prefs, PREF_CREDITS, Credits::class.java)
    override fun getUserCredits(): Credits? = userCreditsPref
    override fun setUserCredits(value: Credits?) { userCreditsPref = value }
    /**
     * This setting passes true as the third argument, while most Boolean settings here pass false.
     * The same holds for enableNotification, isHoroscopeLineShow, openingSound, socialUserLogout
     * and isCheckUserIDForWelcomePage.
     */
    private var isFirstTimePurchasePref by BooleanPreference(prefs, "isFirstTimePurchase", true)
    override fun isFirstTimePurchase(): Boolean = isFirstTimePurchasePref
    override fun setFirstTimePurchase(value: Boolean) { isFirstTimePurchasePref = value }
    private var bePremiumButtonTextPref by StringPreference(prefs, "bePremiumButtonText")
    override fun getBePremiumButtonText(): String? = bePremiumButtonTextPref
    override fun setBePremiumButtonText(value: String?) { bePremiumButtonTextPref = value }
    private var notifSoundPref by StringPreference(prefs, "notifSound")
    override fun getNotifSound(): String? = notifSoundPref
    override fun setNotifSound(value: String?) { notifSoundPref = value }
    private var hourOfLastFortunePref by StringPreference(prefs, "hour_of_last_fortune")
    override fun getHourOfLastFortune(): String? = hourOfLastFortunePref
    override fun setHourOfLastFortune(value: String?) { hourOfLastFortunePref = value }
    private var dayOfLastFortunePref by StringPreference(prefs, "day_of_last_fortune")
    override fun getDayOfLastFortune(): String? = dayOfLastFortunePref
    override fun setDayOfLastFortune(value: String?) { dayOfLastFortunePref = value }
    private var appLangPref by StringPreference(prefs, PREF_APP_LANG)
    override fun getAppLang(): String? = appLangPref
    override fun setAppLang(value: String?) { appLangPref = value }
    private var currencyPref by StringPreference(prefs, "currency")
    override fun getCurrency(): String? = currencyPref
    override fun setCurrency(value: String?) { currencyPref = value }
    private var deviceIdPref by StringPreference(prefs, PREF_DEVICE_ID)
    override fun getDeviceId(): String? = deviceIdPref
    override fun setDeviceId(value: String?) { deviceIdPref = value }
    private var deviceIpPref by StringPreference(prefs, PREF_IP)
    override fun getDeviceIp(): String? = deviceIpPref
    override fun setDeviceIp(value: String?) { deviceIpPref = value }
    private var appOpenCountPref by IntPreference(prefs, PREF_APP_OPEN_COUNT)
    override fun getAppOpenCount(): Int = appOpenCountPref
    override fun setAppOpenCount(value: Int) { appOpenCountPref = value }
    private var timezonePref by StringPreference(prefs, PREF_TIMEZONE)
    override fun getTimezone(): String? = timezonePref
    override fun setTimezone(value: String?) { timezonePref = value }
    private var appOpenDayPref by IntPreference(prefs, PREF_APP_OPEN_DAY)
    override fun getAppOpenDay(): Int = appOpenDayPref
    override fun setAppOpenDay(value: Int) { appOpenDayPref = value }
    private var subsOpenDayPref by IntPreference(prefs, PREF_SUBS_OPEN_DAY)
    override fun getSubsOpenDay(): Int = subsOpenDayPref
    override fun setSubsOpenDay(value: Int) { subsOpenDayPref = value }
    private var isShowMotiCategoriesListPref by BooleanPreference(prefs, "isShowMotiCategoriesList", false)
    override fun isShowMotiCategoriesList(): Boolean = isShowMotiCategoriesListPref
    override fun setShowMotiCategoriesList(value: Boolean) { isShowMotiCategoriesListPref = value }
    private var newHomeABTestPref by BooleanPreference(prefs, "newHomeABTest", false)
    override fun getNewHomeABTest(): Boolean = newHomeABTestPref
    override fun setNewHomeABTest(value: Boolean) { newHomeABTestPref = value }
    private var appLastOpenDayPref by IntPreference(prefs, PREF_APP_LAST_OPEN_DAY)
    override fun getAppLastOpenDay(): Int = appLastOpenDayPref
    override fun setAppLastOpenDay(value: Int) { appLastOpenDayPref = value }
    private var adRewardedHourPref by IntPreference(prefs, "adRewardedHour")
    override fun getAdRewardedHour(): Int = adRewardedHourPref
    override fun setAdRewardedHour(value: Int) { adRewardedHourPref = value }
    /**
     * Signed-in status rests only on whether the user API key reads as non-null. A stored
     * PREF_USER object does not count, and removeUserApiKey alone is enough to make this false.
     */
    override fun isUserSignedIn() = userApiKey != null
    private var bonusCreditAmountPref by FloatPreference(prefs, "bonusCreditAmount")
    override fun getBonusCreditAmount(): Float = bonusCreditAmountPref
    override fun setBonusCreditAmount(value: Float) { bonusCreditAmountPref = value }
    private var lastRewardedAdWatchTimePref by StringPreference(prefs, "lastRewardedAdWatchTime")
    override fun getLastRewardedAdWatchTime(): String? = lastRewardedAdWatchTimePref
    override fun setLastRewardedAdWatchTime(value: String?) { lastRewardedAdWatchTimePref = value }
    private var skuPref by StringPreference(prefs, "sku")
    override fun getSku(): String? = skuPref
    override fun setSku(value: String?) { skuPref = value }
    private var lastRewardedAdWatchTimeHourPref by StringPreference(prefs, "lastRewardedAdWatchTimeHour")
    override fun getLastRewardedAdWatchTimeHour(): String? = lastRewardedAdWatchTimeHourPref
    override fun setLastRewardedAdWatchTimeHour(value: String?) { lastRewardedAdWatchTimeHourPref = value }
    private var replaceableKeyValuesPref by StringPreference(prefs, "replaceableKeyValues")
    override fun getReplaceableKeyValues(): String? = replaceableKeyValuesPref
    override fun setReplaceableKeyValues(value: String?) { replaceableKeyValuesPref = value }
    private var horoscopeSignPref by StringPreference(prefs, "horoscopeSign")
    override fun getHoroscopeSign(): String? = horoscopeSignPref
    override fun setHoroscopeSign(value: String?) { horoscopeSignPref = value }
    private var horoscopeSignIdPref by IntPreference(prefs, "horoscopeSignId")
    override fun getHoroscopeSignId(): Int = horoscopeSignIdPref
    override fun setHoroscopeSignId(value: Int) { horoscopeSignIdPref = value }
    private var systemActionPref by StringPreference(prefs, "systemAction")
    override fun getSystemAction(): String? = systemActionPref
    override fun setSystemAction(value: String?) { systemActionPref = value }
    /**
     * The key string differs from the property name. Existing stored values are found only while
     * this exact string stays the same.
     */
    private var enableNotificationPref by BooleanPreference(prefs, "enable_bildirim", true)
    override fun getEnableNotification(): Boolean = enableNotificationPref
    override fun setEnableNotification(value: Boolean) { enableNotificationPref = value }
    private var isPremiumOpenPref by BooleanPreference(prefs, "isPremiumOpen", false)
    override fun isPremiumOpen(): Boolean = isPremiumOpenPref
    override fun setPremiumOpen(value: Boolean) { isPremiumOpenPref = value }
    private var isUniqueFortunePref by BooleanPreference(prefs, "isUniqueFortune", false)
    override fun isUniqueFortune(): Boolean = isUniqueFortunePref
    override fun setUniqueFortune(value: Boolean) { isUniqueFortunePref = value }
    private var isPremiumPref by BooleanPreference(prefs, "isPremium", false)
    override fun isPremium(): Boolean = isPremiumPref
    override fun setPremium(value: Boolean) { isPremiumPref = value }
    private var compatibilityPref by BooleanPreference(prefs, "compatibility", false)
    override fun getCompatibility(): Boolean = compatibilityPref
    override fun setCompatibility(value: Boolean) { compatibilityPref = value }
    private var isHoroscopeWatchAdPref by BooleanPreference(prefs, "isHoroscopeWatchAd", false)
    override fun isHoroscopeWatchAd(): Boolean = isHoroscopeWatchAdPref
    override fun setHoroscopeWatchAd(value: Boolean) { isHoroscopeWatchAdPref = value }
    /**
     * Passes true as the third argument, like isFirstTimePurchase above.
     */
    private var isHoroscopeLineShowPref by BooleanPreference(prefs, "isHoroscopeLineShow", true)
    override fun isHoroscopeLineShow(): Boolean = isHoroscopeLineShowPref
    override fun setHoroscopeLineShow(value: Boolean) { isHoroscopeLineShowPref = value }
    private var isRefreshFortunePref by BooleanPreference(prefs, "isRefreshFortune", false)
    override fun isRefreshFortune(): Boolean = isRefreshFortunePref
    override fun setRefreshFortune(value: Boolean) { isRefreshFortunePref = value }
    private var isNewUserPref by BooleanPreference(prefs, "isNewUser", false)
    override fun isNewUser(): Boolean = isNewUserPref
    override fun setNewUser(value: Boolean) { isNewUserPref = value }
    private var textSizePref by FloatPreference(prefs, "textSize")
    override fun getTextSize(): Float = textSizePref
    override fun setTextSize(value: Float) { textSizePref = value }
    private var isShowSpeedCreditsButtonPref by BooleanPreference(prefs, "isShowSpeedCreditsButton", false)
    override fun isShowSpeedCreditsButton(): Boolean = isShowSpeedCreditsButtonPref
    override fun setShowSpeedCreditsButton(value: Boolean) { isShowSpeedCreditsButtonPref = value }
    private var userBannerPref by BooleanPreference(prefs, "userBanner", false)
    override fun getUserBanner(): Boolean = userBannerPref
    override fun setUserBanner(value: Boolean) { userBannerPref = value }
    private var userRewardedPref by BooleanPreference(prefs, "userRewarded", false)
    override fun getUserRewarded(): Boolean = userRewardedPref
    override fun setUserRewarded(value: Boolean) { userRewardedPref = value }
    private var userInterstitialPref by BooleanPreference(prefs, "userInterstitial", false)
    override fun getUserInterstitial(): Boolean = userInterstitialPref
    override fun setUserInterstitial(value: Boolean) { userInterstitialPref = value }
    private var isReamingTimeButtonClickPref by BooleanPreference(prefs, "isReamingTimeButtonClick", false)
    override fun isReamingTimeButtonClick(): Boolean = isReamingTimeButtonClickPref
    override fun setReamingTimeButtonClick(value: Boolean) { isReamingTimeButtonClickPref = value }
    private var showIYSPopupPref by BooleanPreference(prefs, "showIYSPopup", false)
    override fun getShowIYSPopup(): Boolean = showIYSPopupPref
    override fun setShowIYSPopup(value: Boolean) { showIYSPopupPref = value }
    /**
     * The key is "did_rate_app", not the property name. The same rule applies: the literal is what
     * persists.
     */
    private var isRatePopupPref by BooleanPreference(prefs, "did_rate_app", false)
    override fun isRatePopup(): Boolean = isRatePopupPref
    override fun setRatePopup(value: Boolean) { isRatePopupPref = value }
    private var typeIysPref by IntPreference(prefs, "typeIys")
    override fun getTypeIys(): Int = typeIysPref
    override fun setTypeIys(value: Int) { typeIysPref = value }
    private var deepLinkPref by StringPreference(prefs, PREF_DEEP_LINK)
    override fun getDeepLink(): String? = deepLinkPref
    override fun setDeepLink(value: String?) { deepLinkPref = value }
    private var lastReceiptDataPref by StringPreference(prefs, "lastReceiptData")
    override fun getLastReceiptData(): String? = lastReceiptDataPref
    override fun setLastReceiptData(value: String?) { lastReceiptDataPref = value }
    /**
     * The receipt fields below are separate String entries. Nothing in this class writes them
     * together, so callers that need a consistent receipt must set each one themselves.
     */
    private var lastReceiptDataTransactionDatePref by StringPreference(
        prefs,
        "lastReceiptDataTransactionDate"
    )
    override fun getLastReceiptDataTransactionDate(): String? = lastReceiptDataTransactionDatePref
    override fun setLastReceiptDataTransactionDate(value: String?) { lastReceiptDataTransactionDatePref = value }
    private var lastReceiptDataExpirationDatePref by StringPreference(prefs, "lastReceiptDataExpirationDate")
    override fun getLastReceiptDataExpirationDate(): String? = lastReceiptDataExpirationDatePref
    override fun setLastReceiptDataExpirationDate(value: String?) { lastReceiptDataExpirationDatePref = value }
    private var lastReceiptCurrencyPref by StringPreference(prefs, "lastReceiptCurrency")
    override fun getLastReceiptCurrency(): String? = lastReceiptCurrencyPref
    override fun setLastReceiptCurrency(value: String?) { lastReceiptCurrencyPref = value }
    private var lastReceiptProductIdPref by StringPreference(prefs, "lastReceiptProductId")
    override fun getLastReceiptProductId(): String? = lastReceiptProductIdPref
    override fun setLastReceiptProductId(value: String?) { lastReceiptProductIdPref = value }
    private var lastReceiptDataPricePref by StringPreference(prefs, "lastReceiptDataPrice")
    override fun getLastReceiptDataPrice(): String? = lastReceiptDataPricePref
    override fun setLastReceiptDataPrice(value: String?) { lastReceiptDataPricePref = value }
    private var activeAdSDKPref by StringPreference(prefs, "activeAdSDK")
    override fun getActiveAdSDK(): String? = activeAdSDKPref
    override fun setActiveAdSDK(value: String?) { activeAdSDKPref = value }
    private var fortuneListPref by StringPreference(prefs, "fortuneListPrf")
    override fun getFortuneList(): String? = fortuneListPref
    override fun setFortuneList(value: String?) { fortuneListPref = value }
    private var themePref by StringPreference(prefs, "theme")
    override fun getTheme(): String? = themePref
    override fun setTheme(value: String?) { themePref = value }
    private var fortuneIdPref by StringPreference(prefs, "fortuneId")
    override fun getFortuneId(): String? = fortuneIdPref
    override fun setFortuneId(value: String?) { fortuneIdPref = value }
    /**
     * PREF_OPENING_SOUND is also exposed as a companion constant. Code outside this class can
     * therefore address the same entry by key.
     */
    private var openingSoundPref by BooleanPreference(prefs, PREF_OPENING_SOUND, true)
    override fun getOpeningSound(): Boolean = openingSoundPref
    override fun setOpeningSound(value: Boolean) { openingSoundPref = value }
    private var useMyGoldDontShowAgainPref by BooleanPreference(prefs, "useMyGoldDontShowAgain", false)
    override fun getUseMyGoldDontShowAgain(): Boolean = useMyGoldDontShowAgainPref
    override fun setUseMyGoldDontShowAgain(value: Boolean) { useMyGoldDontShowAgainPref = value }
    /**
     * Long values use LongPreference. This key is the one companion constant that is named for ad
     * watch time and is stored as a Long.
     */
    private var adShowMinTimePref by LongPreference(prefs, PREF_AD_WATCH_TIME)
    override fun getAdShowMinTime(): Long = adShowMinTimePref
    override fun setAdShowMinTime(value: Long) { adShowMinTimePref = value }
    private var interstitalShowTimePref by LongPreference(prefs, "interstitalShowTime")
    override fun getInterstitalShowTime(): Long = interstitalShowTimePref
    override fun setInterstitalShowTime(value: Long) { interstitalShowTimePref = value }
    private var adloadingTimeoutSecondsPref by IntPreference(prefs, "adloadingTimeoutSeconds")
    override fun getAdloadingTimeoutSeconds(): Int = adloadingTimeoutSecondsPref
    override fun setAdloadingTimeoutSeconds(value: Int) { adloadingTimeoutSecondsPref = value }
    /**
     * Stored as a Long under its literal key; it has no link to the per-path remaining-time
     * entries further down.
     */
    private var kalanSureCacheTimePref by LongPreference(prefs, "kalanSureCacheTime")
    override fun getKalanSureCacheTime(): Long = kalanSureCacheTimePref
    override fun setKalanSureCacheTime(value: Long) { kalanSureCacheTimePref = value }
    private var subsTriggerQhomeIntersititialYesPref by BooleanPreference(
        prefs,
        "subsTriggerQhomeIntersititialYes",
        false
    )
    override fun getSubsTriggerQhomeIntersititialYes(): Boolean = subsTriggerQhomeIntersititialYesPref
    override fun setSubsTriggerQhomeIntersititialYes(value: Boolean) { subsTriggerQhomeIntersititialYesPref = value }
    private var subsTriggerQhomeIntersititialNoPref by BooleanPreference(
        prefs,
        "subsTriggerQhomeIntersititialNo",
        false
    )
    override fun getSubsTriggerQhomeIntersititialNo(): Boolean = subsTriggerQhomeIntersititialNoPref
    override fun setSubsTriggerQhomeIntersititialNo(value: Boolean) { subsTriggerQhomeIntersititialNoPref = value }
    private var natalChartIsEnabledPref by BooleanPreference(prefs, "natalChartIsEnabled", false)
    override fun getNatalChartIsEnabled(): Boolean = natalChartIsEnabledPref
    override fun setNatalChartIsEnabled(value: Boolean) { natalChartIsEnabledPref = value }
    private var lastSocialInterstitialPref by LongPreference(prefs, PREF_LAST_SOCIAL_INTERSTITIAL)
    override fun getLastSocialInterstitial(): Long = lastSocialInterstitialPref
    override fun setLastSocialInterstitial(value: Long) { lastSocialInterstitialPref = value }
    private var activeOnboardingStepPref by StringPreference(prefs, "activeOnboardingStep")
    override fun getActiveOnboardingStep(): String? = activeOnboardingStepPref
    override fun setActiveOnboardingStep(value: String?) { activeOnboardingStepPref = value }
    private var isReturnedFromFocusPagePref by BooleanPreference(
        prefs, "isReturnedFromFocusPage", false
    )
    override fun isReturnedFromFocusPage(): Boolean = isReturnedFromFocusPagePref
    override fun setReturnedFromFocusPage(value: Boolean) { isReturnedFromFocusPagePref = value }
    private var isReturnedFromPremiumSuccessPagePref by BooleanPreference(
        prefs, "isReturnedFromPremiumSuccessPage", false
    )
    override fun isReturnedFromPremiumSuccessPage(): Boolean = isReturnedFromPremiumSuccessPagePref
    override fun setReturnedFromPremiumSuccessPage(value: Boolean) { isReturnedFromPremiumSuccessPagePref = value }
    private var lastSelectedReadingTopicPref by IntPreference(prefs, "lastSelectedReadingTopic")
    override fun getLastSelectedReadingTopic(): Int = lastSelectedReadingTopicPref
    override fun setLastSelectedReadingTopic(value: Int) { lastSelectedReadingTopicPref = value }
    private var isSocialWhatsNewShownPref by BooleanPreference(prefs, PREF_IS_SOCIAL_WHATS_NEW_SHOWN, false)
    override fun isSocialWhatsNewShown(): Boolean = isSocialWhatsNewShownPref
    override fun setSocialWhatsNewShown(value: Boolean) { isSocialWhatsNewShownPref = value }
    /**
     * This Long setting is stored under the single key "remainingTime". It is unrelated to the
     * getRemainingTime(filePath) and setRemainingTime(filePath, seconds) overloads at the bottom,
     * which use per-path keys built from REMAINING_TIME_FORTUNE.
     */
    private var remainingTimePref by LongPreference(prefs, "remainingTime")
    override fun getRemainingTime(): Long = remainingTimePref
    override fun setRemainingTime(value: Long) { remainingTimePref = value }
    private var isGuestSessionPref by BooleanPreference(prefs, "isGuestSession", false)
    override fun isGuestSession(): Boolean = isGuestSessionPref
    override fun setGuestSession(value: Boolean) { isGuestSessionPref = value }
    /**
     * The event object is stored under PREF_SUBS_SUCCESS_EVENT through ObjectPreference. Like the
     * other object entries, no LiveData tracks it.
     */
    private var subscriptionSuccessEventPref by ObjectPreference<EventModel?>(prefs, PREF_SUBS_SUCCESS_EVENT, EventModel::class.java)
    override fun getSubscriptionSuccessEvent(): EventModel? = subscriptionSuccessEventPref
    override fun setSubscriptionSuccessEvent(value: EventModel?) { subscriptionSuccessEventPref = value }
    private var selectedFortuneIdPref by StringPreference(prefs, "selectedFortuneId")
    override fun getSelectedFortuneId(): String? = selectedFortuneIdPref
    override fun setSelectedFortuneId(value: String?) { selectedFortuneIdPref = value }
    private var lastSeenHomeGreetingPref by StringPreference(prefs, "lastSeenHomeGreeting")
    override fun getLastSeenHomeGreeting(): String? = lastSeenHomeGreetingPref
    override fun setLastSeenHomeGreeting(value: String?) { lastSeenHomeGreetingPref = value }
    private var isSocialTabSelectedPref by BooleanPreference(prefs, "isSocialTabSelected", false)
    override fun isSocialTabSelected(): Boolean = isSocialTabSelectedPref
    override fun setSocialTabSelected(value: Boolean) { isSocialTabSelectedPref = value }
    private var isLoggedNowPref by BooleanPreference(prefs, "isLoggedNow", false)
    override fun isLoggedNow(): Boolean = isLoggedNowPref
    override fun setLoggedNow(value: Boolean) { isLoggedNowPref = value }
    private var notifSoundValuePref by IntPreference(prefs, "notifSoundValue")
    override fun getNotifSoundValue(): Int = notifSoundValuePref
    override fun setNotifSoundValue(value: Int) { notifSoundValuePref = value }
    /**
     * Here the property type is written out and the delegate's type is inferred, the reverse of
     * the User entries above. The stored key is PREF_AVAILABILITY_LIST either way.
     */
    private var availabilityListPref: UserAvailabilityResponse? by ObjectPreference(prefs, PREF_AVAILABILITY_LIST, UserAvailabilityResponse::class.java)
    override fun getAvailabilityList(): UserAvailabilityResponse? = availabilityListPref
    override fun setAvailabilityList(value: UserAvailabilityResponse?) { availabilityListPref = value }
    private var productIsEnabledPref: ProductsIsEnabledModel? by ObjectPreference(prefs, PREF_PRODUCTS_IS_ENABLED, ProductsIsEnabledModel::class.java)
    override fun getProductIsEnabled(): ProductsIsEnabledModel? = productIsEnabledPref
    override fun setProductIsEnabled(value: ProductsIsEnabledModel?) { productIsEnabledPref = value }
    /**
     * This getter refreshes the holder from storage and then returns it. Every call pushes the
     * current stored value to active observers, even when it has not changed. Because the same
     * instance is always returned, observers from earlier calls keep receiving updates.
     */
    override fun getObservableAvailabilityList(): LiveData<UserAvailabilityResponse?> {
        observableAvailabilityListResult.value = availabilityList
        return observableAvailabilityListResult
    }
    /**
     * The observable itself cannot be replaced. Every setObservable method throws
     * IllegalAccessException, so only the held value changes.
     */
    override fun setObservableAvailabilityList(value: LiveData<UserAvailabilityResponse?>) {
        throw IllegalAccessException("This property can't be changed")
    }
    /**
     * The products-enabled holder works the same way as the availability holder. It is refreshed
     * only here, never by the change listener.
     */
    override fun getObservableProductIsEnabled(): LiveData<ProductsIsEnabledModel?> {
        observableProductsIsEnabledResult.value = productIsEnabled
        return observableProductsIsEnabledResult
    }
    override fun setObservableProductIsEnabled(value: LiveData<ProductsIsEnabledModel?>) {
        throw IllegalAccessException("This property can't be changed")
    }
    private var isAstrologyPagePref by BooleanPreference(prefs, "isAstrologyPage", false)
    override fun isAstrologyPage(): Boolean = isAstrologyPagePref
    override fun setAstrologyPage(value: Boolean) { isAstrologyPagePref = value }
    /**
     * The wallet's LiveData, observableUserWalletResult, is refreshed only by
     * getObservableUserWallet, not when this value is written.
     */
    private var userWalletPref by ObjectPreference(prefs, PREF_USER_WALLET, Wallet::class.java)
    override fun getUserWallet(): Wallet? = userWalletPref
    override fun setUserWallet(value: Wallet?) { userWalletPref = value }
    private var isTouchedNatalChartPref by BooleanPreference(prefs, "isTouchNatalChart", false)
    override fun isTouchedNatalChart(): Boolean = isTouchedNatalChartPref
    override fun setTouchedNatalChart(value: Boolean) { isTouchedNatalChartPref = value }
    /**
     * The property name starts with a capital letter and matches its key. Both are used as they
     * stand.
     */
    private var LastMonthForMonthlyAstrologyRequestsPref by IntPreference(prefs, "LastMonthForMonthlyAstrologyRequests")
    override fun getLastMonthForMonthlyAstrologyRequests(): Int = LastMonthForMonthlyAstrologyRequestsPref
    override fun setLastMonthForMonthlyAstrologyRequests(value: Int) { LastMonthForMonthlyAstrologyRequestsPref = value }
    private var bitmapOfMonthlyAstrologyPref by StringPreference(prefs, "bitmapOfMonthlyAstrology")
    override fun getBitmapOfMonthlyAstrology(): String? = bitmapOfMonthlyAstrologyPref
    override fun setBitmapOfMonthlyAstrology(value: String?) { bitmapOfMonthlyAstrologyPref = value }
    private var isNecessaryUpdateAvailabilityPref by BooleanPreference(prefs, "isNecessaryUpdateAvailability", false)
    override fun isNecessaryUpdateAvailability(): Boolean = isNecessaryUpdateAvailabilityPref
    override fun setNecessaryUpdateAvailability(value: Boolean) { isNecessaryUpdateAvailabilityPref = value }
    private var isShowPaywallPref by BooleanPreference(prefs, "isShowPaywall", false)
    override fun isShowPaywall(): Boolean = isShowPaywallPref
    override fun setShowPaywall(value: Boolean) { isShowPaywallPref = value }
    private var firstShowTimePremiumOfferPref by StringPreference(prefs, "firstShowTimePremiumOffer")
    override fun getFirstShowTimePremiumOffer(): String? = firstShowTimePremiumOfferPref
    override fun setFirstShowTimePremiumOffer(value: String?) { firstShowTimePremiumOfferPref = value }
    private var lastShowTimePremiumOfferPref by StringPreference(prefs, "lastShowTimePremiumOffer")
    override fun getLastShowTimePremiumOffer(): String? = lastShowTimePremiumOfferPref
    override fun setLastShowTimePremiumOffer(value: String?) { lastShowTimePremiumOfferPref = value }
    private var isCompletedFrequencyForPremiumOfferPref by BooleanPreference(prefs, "isCompletedFrequencyForPremiumOffer", false)
    override fun isCompletedFrequencyForPremiumOffer(): Boolean = isCompletedFrequencyForPremiumOfferPref
    override fun setCompletedFrequencyForPremiumOffer(value: Boolean) { isCompletedFrequencyForPremiumOfferPref = value }
    private var isShowMacroMusicPref by BooleanPreference(prefs, "isShowMacroMusic", false)
    override fun isShowMacroMusic(): Boolean = isShowMacroMusicPref
    override fun setShowMacroMusic(value: Boolean) { isShowMacroMusicPref = value }
    private var selectedInactiveProductPref by StringPreference(prefs, "selectedInactiveProduct")
    override fun getSelectedInactiveProduct(): String? = selectedInactiveProductPref
    override fun setSelectedInactiveProduct(value: String?) { selectedInactiveProductPref = value }
    private var lastTimeShowAstrologyAnimPref by StringPreference(prefs, "lastTimeShowAstrologyAnim")
    override fun getLastTimeShowAstrologyAnim(): String? = lastTimeShowAstrologyAnimPref
    override fun setLastTimeShowAstrologyAnim(value: String?) { lastTimeShowAstrologyAnimPref = value }
    private var lastSendDailyMoonEventPref by StringPreference(prefs, "lastSendDailyMoonEvent")
    override fun getLastSendDailyMoonEvent(): String? = lastSendDailyMoonEventPref
    override fun setLastSendDailyMoonEvent(value: String?) { lastSendDailyMoonEventPref = value }
    private var loginForFldTokenPref by StringPreference(prefs, "loginForFldToken")
    override fun getLoginForFldToken(): String? = loginForFldTokenPref
    override fun setLoginForFldToken(value: String?) { loginForFldTokenPref = value }
    /**
     * PREF_SUBS_EXPIRE_DATE is private in the companion. Unlike most keys, code outside this class
     * cannot refer to the constant.
     */
    private var subsExpireDatePref by StringPreference(prefs, PREF_SUBS_EXPIRE_DATE)
    override fun getSubsExpireDate(): String? = subsExpireDatePref
    override fun setSubsExpireDate(value: String?) { subsExpireDatePref = value }
    /**
     * The key string "isShowKvkkCGPT" differs from the property name, so the literal must stay as
     * it is.
     */
    private var isShowKvkkGPTPref by BooleanPreference(prefs, "isShowKvkkCGPT", false)
    override fun isShowKvkkGPT(): Boolean = isShowKvkkGPTPref
    override fun setShowKvkkGPT(value: Boolean) { isShowKvkkGPTPref = value }
    private var mlSituationPref by IntPreference(prefs, "mlSituation")
    override fun getMlSituation(): Int = mlSituationPref
    override fun setMlSituation(value: Int) { mlSituationPref = value }
    private var isCheckNotificationPermissionPref by BooleanPreference(
        prefs,
        PREF_IS_CHECK_NOTIFICATION_PERMISSION,
        false
    )
    override fun isCheckNotificationPermission(): Boolean = isCheckNotificationPermissionPref
    override fun setCheckNotificationPermission(value: Boolean) { isCheckNotificationPermissionPref = value }
    private var missingDeviceInfoPref by BooleanPreference(
        prefs,
        PREF_MISSING_DEVICE_INFO,
        false
    )
    override fun getMissingDeviceInfo(): Boolean = missingDeviceInfoPref
    override fun setMissingDeviceInfo(value: Boolean) { missingDeviceInfoPref = value }
    private var softUpdatePref by BooleanPreference(
        prefs,
        PREF_SOFT_UPDATE,
        false
    )
    override fun getSoftUpdate(): Boolean = softUpdatePref
    override fun setSoftUpdate(value: Boolean) { softUpdatePref = value }
    private var forceUpdatePref by BooleanPreference(
        prefs,
        PREF_FORCE_UPDATE,
        false
    )
    override fun getForceUpdate(): Boolean = forceUpdatePref
    override fun setForceUpdate(value: Boolean) { forceUpdatePref = value }
    private var lastPurchaseStoreItemPref by LongPreference(prefs, PREF_LAST_PURCHASE_STORE_ITEM)
    override fun getLastPurchaseStoreItem(): Long = lastPurchaseStoreItemPref
    override fun setLastPurchaseStoreItem(value: Long) { lastPurchaseStoreItemPref = value }
    private var isSocialCompleteProfileTooltipShownPref by BooleanPreference(prefs, PREF_IS_SOCIAL_COMPLETE_PROFILE_TOOLTIP_SHOWN, false)
    override fun isSocialCompleteProfileTooltipShown(): Boolean = isSocialCompleteProfileTooltipShownPref
    override fun setSocialCompleteProfileTooltipShown(value: Boolean) { isSocialCompleteProfileTooltipShownPref = value }
    private var isSocialProfilePhotoTooltipShownPref by BooleanPreference(prefs, PREF_IS_SOCIAL_PROFILE_PHOTO_TOOLTIP_SHOWN, false)
    override fun isSocialProfilePhotoTooltipShown(): Boolean = isSocialProfilePhotoTooltipShownPref
    override fun setSocialProfilePhotoTooltipShown(value: Boolean) { isSocialProfilePhotoTooltipShownPref = value }
    private var isSocialProfileAboutTooltipShownPref by BooleanPreference(prefs, PREF_IS_SOCIAL_PROFILE_ABOUT_TOOLTIP_SHOWN, false)
    override fun isSocialProfileAboutTooltipShown(): Boolean = isSocialProfileAboutTooltipShownPref
    override fun setSocialProfileAboutTooltipShown(value: Boolean) { isSocialProfileAboutTooltipShownPref = value }
    private var isSocialBottomBarSelectedPref by BooleanPreference(prefs, PREF_IS_SOCIAL_BOTTOM_BAR_SELECTED, false)
    override fun isSocialBottomBarSelected(): Boolean = isSocialBottomBarSelectedPref
    override fun setSocialBottomBarSelected(value: Boolean) { isSocialBottomBarSelectedPref = value }
    private var isSocialFilterAppliedPref by BooleanPreference(prefs, PREF_IS_SOCIAL_FILTER_APPLIED, false)
    override fun isSocialFilterApplied(): Boolean = isSocialFilterAppliedPref
    override fun setSocialFilterApplied(value: Boolean) { isSocialFilterAppliedPref = value }
    private var isSocialMatchFilterAppliedPref by BooleanPreference(prefs, PREF_IS_SOCIAL_MATCH_FILTER_APPLIED, false)
    override fun isSocialMatchFilterApplied(): Boolean = isSocialMatchFilterAppliedPref
    override fun setSocialMatchFilterApplied(value: Boolean) { isSocialMatchFilterAppliedPref = value }
    private var lastTimeShowsubsTriggerQhomeIntersititialPref by IntPreference(prefs, "lastTimeShowsubsTriggerQhomeIntersititial")
    override fun getLastTimeShowsubsTriggerQhomeIntersititial(): Int = lastTimeShowsubsTriggerQhomeIntersititialPref
    override fun setLastTimeShowsubsTriggerQhomeIntersititial(value: Int) { lastTimeShowsubsTriggerQhomeIntersititialPref = value }
    private var adjustAdidPref by StringPreference(prefs, PREF_ADJUST_ADID)
    override fun getAdjustAdid(): String? = adjustAdidPref
    override fun setAdjustAdid(value: String?) { adjustAdidPref = value }
    private var emailPref by StringPreference(prefs, "email")
    override fun getEmail(): String? = emailPref
    override fun setEmail(value: String?) { emailPref = value }
    private var userIDPref by StringPreference(prefs, "userID")
    override fun getUserID(): String? = userIDPref
    override fun setUserID(value: String?) { userIDPref = value }
    private var adVertisementIdPref by StringPreference(prefs, PREF_ADVERTISMENT_ID)
    override fun getAdVertisementId(): String? = adVertisementIdPref
    override fun setAdVertisementId(value: String?) { adVertisementIdPref = value }
    private var devicePushTokenPref by StringPreference(prefs, PREF_PUSH_TOKEN)
    override fun getDevicePushToken(): String? = devicePushTokenPref
    override fun setDevicePushToken(value: String?) { devicePushTokenPref = value }
    private var photoFilePref by StringPreference(prefs, "photoFile")
    override fun getPhotoFile(): String? = photoFilePref
    override fun setPhotoFile(value: String?) { photoFilePref = value }
    private var totalCreditsPref by FloatPreference(prefs, "totalCredits")
    override fun getTotalCredits(): Float = totalCreditsPref
    override fun setTotalCredits(value: Float) { totalCreditsPref = value }
    /**
     * The holder is loaded with the stored user on each call before it is returned. Between calls
     * it is also kept current by the PREF_USER branch of notifyPreferenceChanged.
     */
    override fun getObservableUser(): LiveData<User?> = observableUserResult.apply {
        value = user
    }
    /**
     * An expression body whose type is Nothing: the call always throws, for the same reason as the
     * other observable setters.
     */
    override fun setObservableUser(value: LiveData<User?>) = throw IllegalAccessException("This property can't be changed")
    /**
     * The profile holder has no listener branch. Observers see a newer profile only after this
     * getter runs again.
     */
    override fun getObservableUserProfile(): LiveData<UserProfileData?> = observableUserProfileResult.apply {
        value = userProfile
    }
    override fun setObservableUserProfile(value: LiveData<UserProfileData?>) = throw IllegalAccessException("This property can't be changed")
    /**
     * Refreshed here on each call, and also by the listener whenever PREF_USER_PREFERENCES
     * changes.
     */
    override fun getObservableUserPreferences(): LiveData<Preferences?> = observableUserPreferencesResult.apply {
        value = userPreferences
    }
    override fun setObservableUserPreferences(value: LiveData<Preferences?>) = throw IllegalAccessException("This property can't be changed")
    /**
     * Loaded from userWallet on each call. Writes through setUserWallet reach observers only the
     * next time this is called.
     */
    override fun getObservableUserWallet(): LiveData<Wallet?> = observableUserWalletResult.apply {
        value = userWallet
    }
    override fun setObservableUserWallet(value: LiveData<Wallet?>) = throw IllegalAccessException("This property can't be changed")
    private var isInstagramFollowPref by BooleanPreference(prefs, PREF_INSTAGRAM_SHARE, false)
    override fun isInstagramFollow(): Boolean = isInstagramFollowPref
    override fun setInstagramFollow(value: Boolean) { isInstagramFollowPref = value }
    private var isYoutubeFollowPref by BooleanPreference(prefs, PREF_YOUTUBE_SHARE, false)
    override fun isYoutubeFollow(): Boolean = isYoutubeFollowPref
    override fun setYoutubeFollow(value: Boolean) { isYoutubeFollowPref = value }
    private var isTiktokFollowPref by BooleanPreference(prefs, PREF_TIKTOK_SHARE, false)
    override fun isTiktokFollow(): Boolean = isTiktokFollowPref
    override fun setTiktokFollow(value: Boolean) { isTiktokFollowPref = value }
    private var isTwitterFollowPref by BooleanPreference(prefs, PREF_TWITTER_SHARE, false)
    override fun isTwitterFollow(): Boolean = isTwitterFollowPref
    override fun setTwitterFollow(value: Boolean) { isTwitterFollowPref = value }
    private var isAppSharePref by BooleanPreference(prefs, PREF_APP_SHARE, false)
    override fun isAppShare(): Boolean = isAppSharePref
    override fun setAppShare(value: Boolean) { isAppSharePref = value }
    private var isVideoSharePref by BooleanPreference(prefs, PREF_VIDEO_SHARE, false)
    override fun isVideoShare(): Boolean = isVideoSharePref
    override fun setVideoShare(value: Boolean) { isVideoSharePref = value }

    private var adFortuneSpeedTimerPref by LongPreference(prefs, "adFortuneSpeedTimer")
    override fun getAdFortuneSpeedTimer(): Long = adFortuneSpeedTimerPref
    override fun setAdFortuneSpeedTimer(value: Long) { adFortuneSpeedTimerPref = value }
    private var adFortuneSpeedTimerCreditsPref by IntPreference(prefs, "adFortuneSpeedTimerCredits")
    override fun getAdFortuneSpeedTimerCredits(): Int = adFortuneSpeedTimerCreditsPref
    override fun setAdFortuneSpeedTimerCredits(value: Int) { adFortuneSpeedTimerCreditsPref = value }
    private var userTimeReduceRewardCountLeftPref: Int by IntPreference(prefs, "userTimeReduceRewardCountLeft")
    override fun getUserTimeReduceRewardCountLeft(): Int = userTimeReduceRewardCountLeftPref
    override fun setUserTimeReduceRewardCountLeft(value: Int) { userTimeReduceRewardCountLeftPref = value }
    private var homeNotifIdPref by IntPreference(prefs, "homeNotifId")
    override fun getHomeNotifId(): Int = homeNotifIdPref
    override fun setHomeNotifId(value: Int) { homeNotifIdPref = value }
    private var fortuneCountPref by IntPreference(prefs, "fortuneCount")
    override fun getFortuneCount(): Int = fortuneCountPref
    override fun setFortuneCount(value: Int) { fortuneCountPref = value }
    private var remindIntervalPref by IntPreference(prefs, "remindInterval")
    override fun getRemindInterval(): Int = remindIntervalPref
    override fun setRemindInterval(value: Int) { remindIntervalPref = value }
    private var newVersionPref by IntPreference(prefs, "newVersion")
    override fun getNewVersion(): Int = newVersionPref
    override fun setNewVersion(value: Int) { newVersionPref = value }
    private var userFortuneCountPref by IntPreference(prefs, "userFortuneCount")
    override fun getUserFortuneCount(): Int = userFortuneCountPref
    override fun setUserFortuneCount(value: Int) { userFortuneCountPref = value }
    private var yourSignNamePref: Int by IntPreference(prefs, "yourSignName")
    override fun getYourSignName(): Int = yourSignNamePref
    override fun setYourSignName(value: Int) { yourSignNamePref = value }
    private var friendNamePref by StringPreference(prefs, "friendName")
    override fun getFriendName(): String? = friendNamePref
    override fun setFriendName(value: String?) { friendNamePref = value }
    private var signsPref by StringPreference(prefs, "signs")
    override fun getSigns(): String? = signsPref
    override fun setSigns(value: String?) { signsPref = value }
    private var expressFortuneCostPref by FloatPreference(prefs, "expressFortuneCost")
    override fun getExpressFortuneCost(): Float = expressFortuneCostPref
    override fun setExpressFortuneCost(value: Float) { expressFortuneCostPref = value }
    private var fortuneCostPref by FloatPreference(prefs, "fortuneCost")
    override fun getFortuneCost(): Float = fortuneCostPref
    override fun setFortuneCost(value: Float) { fortuneCostPref = value }
    private var lastErrorSubReceiptCheckDatePref by StringPreference(prefs, "lastErrorSubReceiptCheckDate")
    override fun getLastErrorSubReceiptCheckDate(): String? = lastErrorSubReceiptCheckDatePref
    override fun setLastErrorSubReceiptCheckDate(value: String?) { lastErrorSubReceiptCheckDatePref = value }
    private var errorReceiptDataPref by StringPreference(prefs, "errorReceiptData")
    override fun getErrorReceiptData(): String? = errorReceiptDataPref
    override fun setErrorReceiptData(value: String?) { errorReceiptDataPref = value }
    private var lastErrorReceiptCheckDatePref by StringPreference(prefs, "lastErrorReceiptCheckDate")
    override fun getLastErrorReceiptCheckDate(): String? = lastErrorReceiptCheckDatePref
    override fun setLastErrorReceiptCheckDate(value: String?) { lastErrorReceiptCheckDatePref = value }
    //Social
    private var socialUserPref by ObjectPreference(prefs, PREF_SOCIAL_USER, SocialUser::class.java)
    /**
     * The social user is stored under PREF_SOCIAL_USER. Its LiveData below is not updated when
     * this value is written.
     */
    override fun getSocialUser(): SocialUser? = socialUserPref
    override fun setSocialUser(value: SocialUser?) { socialUserPref = value }
    /**
     * This holder is declared here rather than with the others and follows the same rule: it gets
     * a value only when getObservableSocialUser runs.
     */
    private val observableSocialUserResult = MutableLiveData<SocialUser?>()
    override fun getObservableSocialUser(): LiveData<SocialUser?> = observableSocialUserResult.apply {
        value = socialUser
    }
    /**
     * Throws like every other observable setter; the holder is owned by this class.
     */
    override fun setObservableSocialUser(value: LiveData<SocialUser?>) = throw IllegalAccessException("This property can't be changed")
    private var coreUserPref by ObjectPreference(prefs, PREF_CORE_USER, CoreUser::class.java)
    override fun getCoreUser(): CoreUser? = coreUserPref
    override fun setCoreUser(value: CoreUser?) { coreUserPref = value }
    /**
     * removeSocialUserApiKey deletes this same key directly with an edit, bypassing the delegate.
     */
    private var socialUserApiKeyPref by StringPreference(prefs, PREF_SOCIAL_USER_API_KEY)
    override fun getSocialUserApiKey(): String? = socialUserApiKeyPref
    override fun setSocialUserApiKey(value: String?) { socialUserApiKeyPref = value }
    private var socialDeviceIdPref by StringPreference(prefs, PREF_SOCIAL_DEVICE_ID)
    override fun getSocialDeviceId(): String? = socialDeviceIdPref
    override fun setSocialDeviceId(value: String?) { socialDeviceIdPref = value }
    /**
     * The signed-in flag for social is stored as its own Boolean. Unlike isUserSignedIn, it is not
     * derived from the API key.
     */
    private var isSocialUserSignedInPref: Boolean by BooleanPreference(prefs, "isSocialUserSignedIn", false)
    override fun isSocialUserSignedIn(): Boolean = isSocialUserSignedInPref
    override fun setSocialUserSignedIn(value: Boolean) { isSocialUserSignedInPref = value }
    private var socialIsEverRegisteredPref by StringPreference(prefs, PREF_SOCIAL_IS_EVER_REGISTERED)
    override fun getSocialIsEverRegistered(): String? = socialIsEverRegisteredPref
    override fun setSocialIsEverRegistered(value: String?) { socialIsEverRegisteredPref = value }
    /**
     * Passes true as the third argument. PREF_SOCIAL_USER_LOGOUT is a public constant, so other
     * code may read the raw key.
     */
    private var socialUserLogoutPref: Boolean by BooleanPreference(prefs, PREF_SOCIAL_USER_LOGOUT, true)
    override fun getSocialUserLogout(): Boolean = socialUserLogoutPref
    override fun setSocialUserLogout(value: Boolean) { socialUserLogoutPref = value }
    private var isShowDailyChangeAccountPref: Boolean by BooleanPreference(prefs, "isShowDailyChangeAccount", false)
    override fun isShowDailyChangeAccount(): Boolean = isShowDailyChangeAccountPref
    override fun setShowDailyChangeAccount(value: Boolean) { isShowDailyChangeAccountPref = value }
    private var setAccountLoginTypePref by StringPreference(prefs, "setAccountLoginType")
    override fun getSetAccountLoginType(): String? = setAccountLoginTypePref
    override fun setSetAccountLoginType(value: String?) { setAccountLoginTypePref = value }
    private var isOpenHoroscopeLandingPagePref by BooleanPreference(prefs, "isOpenHoroscopeLandingPage", false)
    override fun isOpenHoroscopeLandingPage(): Boolean = isOpenHoroscopeLandingPagePref
    override fun setOpenHoroscopeLandingPage(value: Boolean) { isOpenHoroscopeLandingPagePref = value }
    private var isFirtsTimeShowSocialOnboardingPref by BooleanPreference(prefs, "isShowSocialOnboarding", false)
    override fun isFirtsTimeShowSocialOnboarding(): Boolean = isFirtsTimeShowSocialOnboardingPref
    override fun setFirtsTimeShowSocialOnboarding(value: Boolean) { isFirtsTimeShowSocialOnboardingPref = value }
    private var isOtherTimeShowSocialOnboardingPref by BooleanPreference(prefs, "isOtherTimeShowSocialOnboarding", false)
    override fun isOtherTimeShowSocialOnboarding(): Boolean = isOtherTimeShowSocialOnboardingPref
    override fun setOtherTimeShowSocialOnboarding(value: Boolean) { isOtherTimeShowSocialOnboardingPref = value }
    private var lastTimeShowSocialOnboardingPref by IntPreference(prefs, "lastTimeShowSocialOnboarding")
    override fun getLastTimeShowSocialOnboarding(): Int = lastTimeShowSocialOnboardingPref
    override fun setLastTimeShowSocialOnboarding(value: Int) { lastTimeShowSocialOnboardingPref = value }
    private var countShowSocialOnboardingPref by IntPreference(prefs, "countShowSocialOnboarding")
    override fun getCountShowSocialOnboarding(): Int = countShowSocialOnboardingPref
    override fun setCountShowSocialOnboarding(value: Int) { countShowSocialOnboardingPref = value }
    private var isCheckUserIDForSocialOnboardingPref by BooleanPreference(prefs, "isCheckUserIDForSocialOnboarding", false)
    override fun isCheckUserIDForSocialOnboarding(): Boolean = isCheckUserIDForSocialOnboardingPref
    override fun setCheckUserIDForSocialOnboarding(value: Boolean) { isCheckUserIDForSocialOnboardingPref = value }
    private var isSetAccountPref by BooleanPreference(prefs, "isSetAccount", false)
    override fun isSetAccount(): Boolean = isSetAccountPref
    override fun setSetAccount(value: Boolean) { isSetAccountPref = value }
    private var isShowLanguageChoosePref by BooleanPreference(prefs, "isShowLanguageSelect", false)
    override fun isShowLanguageChoose(): Boolean = isShowLanguageChoosePref
    override fun setShowLanguageChoose(value: Boolean) { isShowLanguageChoosePref = value }
    private var lastShareAndWinTimePref by StringPreference(prefs, "lastShareAndWinTime")
    override fun getLastShareAndWinTime(): String? = lastShareAndWinTimePref
    override fun setLastShareAndWinTime(value: String?) { lastShareAndWinTimePref = value }
    private var userIDIntPref by IntPreference(prefs, "userIDInt")
    override fun getUserIDInt(): Int = userIDIntPref
    override fun setUserIDInt(value: Int) { userIDIntPref = value }
    private var isSocialDeviceSavedPref by BooleanPreference(prefs, PREF_IS_SOCIAL_DEVICE_SAVED, false)
    override fun isSocialDeviceSaved(): Boolean = isSocialDeviceSavedPref
    override fun setSocialDeviceSaved(value: Boolean) { isSocialDeviceSavedPref = value }
    private var isExtraPurchasePref by BooleanPreference(prefs, "isExtraPurchase", false)
    override fun isExtraPurchase(): Boolean = isExtraPurchasePref
    override fun setExtraPurchase(value: Boolean) { isExtraPurchasePref = value }
    private var isUpdateProfilePref by BooleanPreference(prefs, "isUpdateProfile", false)
    override fun isUpdateProfile(): Boolean = isUpdateProfilePref
    override fun setUpdateProfile(value: Boolean) { isUpdateProfilePref = value }
    private var lastTimeShowInboxAdPref by StringPreference(prefs, "lastTimeShowInboxAd")
    override fun getLastTimeShowInboxAd(): String? = lastTimeShowInboxAdPref
    override fun setLastTimeShowInboxAd(value: String?) { lastTimeShowInboxAdPref = value }
    private var lastTimeShowHomeAdPref by StringPreference(prefs, "lastTimeShowHomeAd")
    override fun getLastTimeShowHomeAd(): String? = lastTimeShowHomeAdPref
    override fun setLastTimeShowHomeAd(value: String?) { lastTimeShowHomeAdPref = value }
    /**
     * The key "is_check_user_id" differs from the property name and passes true as the third
     * argument.
     */
    private var isCheckUserIDForWelcomePagePref by BooleanPreference(prefs, "is_check_user_id", true)
    override fun isCheckUserIDForWelcomePage(): Boolean = isCheckUserIDForWelcomePagePref
    override fun setCheckUserIDForWelcomePage(value: Boolean) { isCheckUserIDForWelcomePagePref = value }
    private var activeLandingKeyPref by StringPreference(prefs, "activeLandingKey")
    override fun getActiveLandingKey(): String? = activeLandingKeyPref
    override fun setActiveLandingKey(value: String?) { activeLandingKeyPref = value }
    private var tooltipsABTestPref: Boolean by BooleanPreference(prefs, "tooltipsABTest", false)
    override fun getTooltipsABTest(): Boolean = tooltipsABTestPref
    override fun setTooltipsABTest(value: Boolean) { tooltipsABTestPref = value }
    /**
     * This Long entry is separate from notifSound (a String) and notifSoundValue (an Int). The
     * three use different keys and can hold unrelated values.
     */
    private var notificationSoundPref by LongPreference(prefs, "bildirim_sesi")
    override fun getNotificationSound(): Long = notificationSoundPref
    override fun setNotificationSound(value: Long) { notificationSoundPref = value }

    /**
     * The method reads the stored id array, appends the new id and writes the whole array back as
     * JSON. Duplicates are kept; there is no contains check, unlike addVisitListItem. If the
     * stored string is missing or unreadable, getLoggedUserIds returns null and the list starts
     * over with just this id.
     */
    override fun addLoggedUserId(userId: Int) {
        val userIds = getLoggedUserIds()
        // For example, stored [3,5] plus 7 becomes [3,5,7]. With nothing stored, the result is
        // listOf(7).
        val ids = userIds?.toMutableList()?.apply { add(userId) } ?: listOf(userId)
        // A fresh Gson is built on every call. The core-ktx edit block applies asynchronously, so
        // the in-memory value is updated at once and the disk write happens later.
        prefs.value.edit { putString(LOGGED_USER_IDS, GsonBuilder().create().toJson(ids.toTypedArray())) }
    }

    /**
     * The same append-and-rewrite as addLoggedUserId, but kept under a separate key. The two id
     * lists never affect each other.
     */
    override fun addLoggedUserIdForSocialOnboarding(userId: Int) {
        val userIds = getLoggedUserIdsForSocialOnboarding()
        val ids = userIds?.toMutableList()?.apply { add(userId) } ?: listOf(userId)
        prefs.value.edit { putString(LOGGED_USER_IDS_SOCIAL_ONBOARDING, GsonBuilder().create().toJson(ids.toTypedArray())) }
    }

    /**
     * Appends a whole TooltipShownList object rather than an id, again without checking for
     * duplicates. An unreadable stored list is replaced by a one-element list.
     */
    override fun addSocialTooltipShownUserIds(store: TooltipShownList) {
        val userIds = getSocialTooltipShownUserIds()
        val ids = userIds?.toMutableList()?.apply { add(store) } ?: listOf(store)
        prefs.value.edit { putString(PREF_TOOLTIP_SHOWN_LIST, GsonBuilder().create().toJson(ids.toTypedArray())) }
    }

    /**
     * The visit list is the only list here that stays duplicate-free: an id already present
     * returns early without writing.
     */
    override fun addVisitListItem(userId: Int) {
        if (getVisitList()?.contains(userId) == true) return
        // The list is read a second time after the contains check. A null result, from a missing
        // or unreadable entry, starts a new one-element list.
        val visitList = getVisitList()
        val userIds =
            visitList?.toMutableList()?.apply { add(userId) } ?: listOf(userId)
        // Written back as a JSON int array under PREF_SOCIAL_VISITED_PROFILE_LIST, the same key
        // clearVisitList removes.
        prefs.value.edit { putString(PREF_SOCIAL_VISITED_PROFILE_LIST, GsonBuilder().create().toJson(userIds.toTypedArray()))  }
    }

    /**
     * Seeds the app-open day only once. While the key exists, this does nothing, so later calls do
     * not move the stored day forward.
     */
    override fun checkAppOpenDay() {
        val sharedPrefs = prefs.value
        // The value is Calendar's DAY_OF_YEAR in the default time zone, in the range 1 to 366. For
        // example, February 1 stores 32. Comparisons across a year boundary wrap from 365 or 366
        // back to 1.
        if (!sharedPrefs.contains(PREF_APP_OPEN_DAY)) {
            sharedPrefs.edit()
                .putInt(PREF_APP_OPEN_DAY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                .apply()
        }
    }

    /**
     * Removing the key makes getVisitList return null, and the next addVisitListItem starts a
     * fresh list.
     */
    override fun clearVisitList() {
        prefs.value.edit() { remove(PREF_SOCIAL_VISITED_PROFILE_LIST) }
    }

    /**
     * This method is public on the class but is not an interface override. Callers need the
     * concrete SharedPreferenceStorage type to use it. The deep link string itself is used as the
     * preference key, so each distinct link has its own JSON array of lines.
     */
    fun getDeepLinkInboxLines(deepLink: String): Array<String>? {
        return try {
            // A missing key gives null through the safe call, without reaching Gson.
            prefs.value.getString(deepLink, null)?.let {
                GsonBuilder().create().fromJson(it, Array<String>::class.java)
            }
        } catch (Throwable: Throwable) {
            // Any Throwable from parsing deletes the bad entry, so the next saveDeepLinkInboxLine
            // starts a clean list instead of failing again. The method then returns null, the same
            // as for a missing key.
            removeDeepLinkInbox(deepLink)
            Timber.tag("PreferenceStorage").d("")
            null
        }
    }

    /**
     * The method returns null both when nothing is stored and when the JSON cannot be parsed,
     * because any Exception is caught. Unlike getDeepLinkInboxLines, it does not remove the
     * unreadable entry. The next addLoggedUserId simply overwrites it.
     */
    override fun getLoggedUserIds(): Array<Int>? = try {
        prefs.value.getString(LOGGED_USER_IDS, null)?.let {
            GsonBuilder().create().fromJson(it, Array<Int>::class.java)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * This is a separate copy of getLoggedUserIds for the social-onboarding key, with the same
     * null-on-failure behaviour.
     */
    override fun getLoggedUserIdsForSocialOnboarding(): Array<Int>? = try {
        prefs.value.getString(LOGGED_USER_IDS_SOCIAL_ONBOARDING, null)?.let {
            GsonBuilder().create().fromJson(it, Array<Int>::class.java)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * The stored array is decoded into TooltipShownList objects. If the stored shape no longer
     * matches that class, Gson may throw, and the result is null.
     */
    override fun getSocialTooltipShownUserIds(): Array<TooltipShownList>? = try {
        prefs.value.getString(PREF_TOOLTIP_SHOWN_LIST, null)?.let {
            GsonBuilder().create().fromJson(it, Array<TooltipShownList>::class.java)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * addVisitListItem calls this for both its duplicate check and its append. An unreadable entry
     * counts as "not visited" and is later overwritten.
     */
    override fun getVisitList(): Array<Int>? = try {
        prefs.value.getString(PREF_SOCIAL_VISITED_PROFILE_LIST, null)?.let {
            GsonBuilder().create().fromJson(it, Array<Int>::class.java)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Reads the current count through the appOpenCount accessor, adds one and writes it back. For
     * example, 4 becomes 5. What an absent key reads as comes from IntPreference's default.
     */
    fun increaseAppOpenCount() {
        prefs.value.edit()
            .putInt(PREF_APP_OPEN_COUNT, appOpenCount + 1)
            .apply()
    }

    /**
     * This deletes only the PREF_DEEP_LINK entry. Inbox lines stored under the deep link's own
     * string are left alone; removeDeepLinkInbox deletes those.
     */
    fun removeDeepLink() {
        prefs.value.edit {
            remove(PREF_DEEP_LINK)
        }
    }

    /**
     * The key is whatever string the caller passes, matching how getDeepLinkInboxLines and
     * saveDeepLinkInboxLine store lines under the link itself.
     */
    fun removeDeepLinkInbox(deepLink: String) {
        prefs.value.edit {
            remove(deepLink)
        }
    }

    /**
     * This clears the open count and then the open day, each with its own asynchronous edit. Apply
     * updates memory immediately, so the contains check in checkAppOpenDay already sees the day as
     * absent.
     */
    fun removeOpenCounter() {
        prefs.value.edit()
            .remove(PREF_APP_OPEN_COUNT)
            .apply()
        prefs.value.edit()
            .remove(PREF_APP_OPEN_DAY)
            .apply()
        // Because the day key was just removed, this call always writes today's DAY_OF_YEAR. The
        // open-day tracking therefore restarts from today rather than staying empty.
        checkAppOpenDay()
    }

    /**
     * A null path does nothing. Otherwise both per-path entries are removed in one edit, so a
     * later getRemainingTime for that path returns 0.
     */
    override fun removeRemainingTime(filePath: String?) {
        filePath?.let {
            prefs.value.edit {
                // Keys are built by plain concatenation with no separator before the path. For
                // example, path "cup.jpg" gives "RemainingTimecup.jpg_startTime" and
                // "RemainingTimecup.jpg_duration".
                remove("${REMAINING_TIME_FORTUNE}$filePath$START_TIME_SUFFIX")
                remove("${REMAINING_TIME_FORTUNE}$filePath$DURATION_SUFFIX")
            }
        }
    }

    /**
     * This deletes the raw key directly rather than assigning null through socialUserApiKeyPref.
     */
    override fun removeSocialUserApiKey() {
        prefs.value.edit { remove(PREF_SOCIAL_USER_API_KEY) }
    }

    /**
     * Removing PREF_USER fires the change listener. Its PREF_USER branch then re-reads `user`, so
     * observableUserResult receives whatever getUser returns for a missing key.
     */
    override fun removeUser() {
        prefs.value.edit { remove(PREF_USER) }
    }

    /**
     * isUserSignedIn reads the value stored under this same key, so the signed-in state follows
     * this removal.
     */
    override fun removeUserApiKey() {
        prefs.value.edit { remove(PREF_USER_API_KEY) }
    }

    /**
     * Like getDeepLinkInboxLines, this is not an interface member. It appends one text line to the
     * JSON array stored under the deep link string.
     */
    fun saveDeepLinkInboxLine(deepLink: String, text: String) {
        // A corrupt stored array has already been removed by the reader, and null comes back here.
        val lines = getDeepLinkInboxLines(deepLink)
        // With nothing readable stored, the list starts as just this text. For example, lines
        // ["a"] plus "b" become ["a","b"].
        val newLines = lines?.toMutableList()?.apply { add(text) } ?: listOf(text)

        // The whole array is rewritten on each call, so its cost grows with the number of stored
        // lines.
        prefs.value.edit {
            putString(deepLink, GsonBuilder().create().toJson(newLines.toTypedArray()))
        }
    }

    /**
     * Unlike checkAppOpenDay, this always overwrites the stored value with today's DAY_OF_YEAR,
     * whether or not the key already exists.
     */
    fun updateAppLastOpenDay() {
        prefs.value.edit()
            .putInt(PREF_APP_LAST_OPEN_DAY, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
            .apply()
    }

    /**
     * Returns the whole seconds left for a path's countdown, computed from the stored start time
     * in milliseconds and the duration in seconds. A null path, a missing start or a missing
     * duration all give 0.
     */
    override fun getRemainingTime(filePath: String?): Int {
        if (filePath == null) return 0

        val startTime = prefs.value.getLong("${REMAINING_TIME_FORTUNE}$filePath$START_TIME_SUFFIX", 0L)
        val duration = prefs.value.getInt("${REMAINING_TIME_FORTUNE}$filePath$DURATION_SUFFIX", 0)

        // The value 0 from either read stands for "not set", so a countdown saved with
        // durationSeconds 0 also reads as 0 here.
        if (startTime == 0L || duration == 0) return 0

        // Integer division truncates toward zero: 119,999 ms elapsed counts as 119 s. If the
        // device clock is now earlier than the stored start, elapsed is negative and the result
        // exceeds the duration.
        val elapsedTime = ((System.currentTimeMillis() - startTime) / 1000).toInt()

        // For example, start at 1,000,000 ms, duration 300 and now 1,120,000 ms gives elapsed 120
        // and a result of 180. At 1,400,000 ms, elapsed is 400, and 300 minus 400 is clamped to 0.
        return (duration - elapsedTime).coerceAtLeast(0)
    }

    /**
     * Records the current time as the start, so the countdown begins at this call. Calling it
     * again for the same path restarts the countdown and replaces the duration. A null path writes
     * nothing.
     */
    override fun setRemainingTime(filePath: String?, durationSeconds: Int) {
        filePath?.let {
            prefs.value.edit {
                // The start is stored as a Long in milliseconds and the duration as an Int in
                // seconds, the same types getRemainingTime reads back. Writing them with other
                // types would make those typed reads fail.
                putLong("${REMAINING_TIME_FORTUNE}$filePath$START_TIME_SUFFIX", System.currentTimeMillis())
                putInt("${REMAINING_TIME_FORTUNE}$filePath$DURATION_SUFFIX", durationSeconds)
            }
        }
    }

    /**
     * These are persisted key strings and the file name. Renaming a constant is harmless, but
     * changing its string value makes existing stored data unreachable under the new key.
     */
    companion object {
        const val PREF_AD_WATCH_TIME = "ad_watch_time"
        const val LOGGED_USER_IDS = "loggedUserIDs"
        const val LOGGED_USER_IDS_SOCIAL_ONBOARDING = "LOGGED_USER_IDS_SOCIAL_ONBOARDING"
        /**
         * This is the SharedPreferences file every entry in this class lives in, opened with
         * MODE_PRIVATE.
         */
        const val PREFS_NAME = "LOGIN_SETTINGS"
        const val PREF_DEEP_LINK = "pref_deep_link"
        const val PREF_APP_OPEN_COUNT = "pref_app_open_count"
        /**
         * This prefix combines with a file path and one of the two suffixes below to form the two
         * per-path countdown keys.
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
         * Called from changeListener with the changed key. It handles only PREF_USER and
         * PREF_USER_PREFERENCES, so all other keys, including the profile, wallet, availability,
         * products and social-user keys, leave their LiveData untouched.
         */
        private fun notifyPreferenceChanged(
            storage: SharedPreferenceStorage,
            prefs: SharedPreferences,
            key: String?
        ) {
            // A null key matches no branch and does nothing.
            when (key) {
                // Setting LiveData.value requires the main thread, and Android delivers
                // SharedPreferences change callbacks on the main thread. The value is re-read
                // through the storage accessor rather than taken from the `prefs` parameter.
                PREF_USER -> storage.observableUserResult.value = storage.user
                // This branch mirrors the PREF_USER one for the preferences object.
                PREF_USER_PREFERENCES -> storage.observableUserPreferencesResult.value =
                    storage.userPreferences
            }
        }
    }
}
