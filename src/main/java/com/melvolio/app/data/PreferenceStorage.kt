package com.melvolio.app.data

import androidx.lifecycle.LiveData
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

/**
 * The single contract for the app's persisted settings and cached session objects. Most values
 * come as a get/set pair, so renaming or retyping one side breaks every implementation and caller.
 */
interface PreferenceStorage {
    var isLoggedNow: Boolean
    val isUserSignedIn: Boolean
    var isSetAccount: Boolean
    /**
     * A guest user is kept separately through setGuestUser, so removeUser() is not declared to
     * touch it.
     */
    var user: User?
    fun removeUser()
    /**
     * The plain User accessor and this observable are separate members. The contract itself does
     * not say that writing through setUser is reflected here.
     */
    var observableUser: LiveData<User?>
    var devicePushToken: String?
    var deviceId: String?
    var setAccountLoginType: String?
    var deviceInfo: String?
    var deviceIp: String?
    var deepLink: String?
    var systemAction: String?
    /**
     * The count is a float, which holds whole numbers exactly only up to 2^24 (16,777,216). Beyond
     * that, neighbouring counts can read back equal.
     */
    var lastGoldCount: Float
    var horoscopeSignId: Int
    var hourOfLastFortune: String?
    var dayOfLastFortune: String?
    var isHoroscopeLineShow: Boolean
    var userProfile: UserProfileData?
    var observableUserProfile: LiveData<UserProfileData?>
    var observableSocialUser: LiveData<SocialUser?>
    var coreUser: CoreUser?
    var socialUser: SocialUser?
    var isSocialUserSignedIn: Boolean
    var socialUserLogout: Boolean
    var socialIsEverRegistered: String?
    var isSocialPremium: Boolean
    /**
     * The social API key has its own remover, separate from removeUserApiKey() for the main
     * account key.
     */
    var socialUserApiKey: String?
    fun removeSocialUserApiKey()
    var socialDeviceId: String?
    var socialLoginNetwork: Int
    /**
     * The value is stored as a long time, so it can be compared with other long timestamps such as
     * getAdShowMinTime().
     */
    var lastSocialInterstitial: Long
    var lastSelectedReadingTopic: Int
    /**
     * Only an add method is declared for this list, with no setter or remover. Whether a repeated
     * id is stored twice depends on the implementation.
     */
    fun addLoggedUserIdForSocialOnboarding(userId: Int)
    /**
     * This returns a boxed Integer[], so an element may be null. Unboxing one straight into an int
     * throws NullPointerException.
     */
    fun getLoggedUserIdsForSocialOnboarding(): Array<Int>?
    var isCheckUserIDForSocialOnboarding: Boolean
    var lastTimeShowSocialOnboarding: Int
    /**
     * Like the onboarding list, this is a boxed array. Guard each element before unboxing.
     */
    fun getLoggedUserIds(): Array<Int>?
    var isCheckUserIDForWelcomePage: Boolean
    var isNewWelcomeShowed: Boolean
    var isFirtsTimeShowSocialOnboarding: Boolean
    var isOtherTimeShowSocialOnboarding: Boolean
    var countShowSocialOnboarding: Int
    var activeOnboardingStep: String?
    var yourSignName: Int
    var textSize: Float
    var productPopupMode: String?
    /**
     * Costs and credit amounts are floats, so a decimal value such as 0.1 is stored only
     * approximately. Compare with a tolerance rather than ==.
     */
    var expressFortuneCost: Float
    var fortuneCost: Float
    var bonusCreditAmount: Float
    var totalCredits: Float
    var isSentFortune: Boolean
    var isUniqueFortune: Boolean
    var newVersion: Int
    var aosVersion: String?
    var remindInterval: Int
    var mlSituation: Int
    var softUpdate: Boolean
    var forceUpdate: Boolean
    var lastErrorReceiptCheckDate: String?
    var signs: String?
    var appLang: String?
    var isFirstFortune: Boolean
    var observableProductIsEnabled: LiveData<ProductsIsEnabledModel?>
    var productIsEnabled: ProductsIsEnabledModel?
    var isRatePopup: Boolean
    var isInstagramFollow: Boolean
    var isTwitterFollow: Boolean
    var isYoutubeFollow: Boolean
    var isTiktokFollow: Boolean
    var isAstrologyPage: Boolean
    var isVideoShare: Boolean
    var isAppShare: Boolean
    var isGenieRead: Boolean
    var isOpenFavorite: Boolean
    var isOpenFromReading: Boolean
    var isShowLanguageChoose: Boolean
    var isShowProfileTT: Boolean
    var isShowGoldTT: Boolean
    var isHoroscopeWatchAd: Boolean
    /**
     * The value is a long epoch time, so comparisons must use the same unit as the clock it was
     * taken from.
     */
    var adShowMinTime: Long
    /**
     * This pair works in long, while the keyed getRemainingTime(String) and
     * setRemainingTime(String, int) work in int. Keyed values must fit in an int: at most
     * 2,147,483,647 seconds, about 68 years.
     */
    var remainingTime: Long
    /**
     * This overload differs from the no-argument form only by its key parameter, and it returns
     * int instead of long. Passing a String selects this one.
     */
    fun getRemainingTime(filePath: String?): Int
    fun setRemainingTime(filePath: String?, durationSeconds: Int)
    /**
     * Only the keyed form has a remove method. The unkeyed remaining time can only be overwritten
     * through its setter.
     */
    fun removeRemainingTime(filePath: String?)
    var lastShareAndWinTime: String?
    var selectedFortuneId: String?
    var fortuneId: String?
    var isReamingTimeButtonClick: Boolean
    var userTimeReduceRewardCountLeft: Int
    /**
     * The String user id and the int user id are declared as two independent setters, and nothing
     * in this contract ties them together. A caller that changes one and reads the other must
     * update both itself.
     */
    var userID: String?
    var userIDInt: Int
    var enableNotification: Boolean
    var isCheckNotificationPermission: Boolean
    var homeNotifId: Int
    var isTouchedNatalChart: Boolean
    var natalChartIsEnabled: Boolean
    var isSendFortuneExpress: Boolean
    var missingDeviceInfo: Boolean
    var LastMonthForMonthlyAstrologyRequests: Int
    var bitmapOfMonthlyAstrology: String?
    var isExtraPurchase: Boolean
    var checkNotShow: Boolean
    /**
     * This String setting is one of three independent notification-sound settings here. The others
     * are the int position in setNotifSoundValue and the long key in setNotificationSound.
     */
    var notifSound: String?
    var isShowPaywall: Boolean
    var isShowKvkkGPT: Boolean
    var notifSoundValue: Int
    var openingSound: Boolean
    var isHomeNoticeBoard: Boolean
    /**
     * The value is a long key, unlike the String and int sound settings above, so it does not
     * share their storage type.
     */
    var notificationSound: Long
    /**
     * Watch times are kept as Strings, both here and in the Hour variant below. Any date
     * arithmetic needs parsing first, and the format is whatever the writer used.
     */
    var lastRewardedAdWatchTime: String?
    var lastRewardedAdWatchTimeHour: String?
    var userInterstitial: Boolean
    var userBanner: Boolean
    var timezone: String?
    var isWatchAdFortune: Boolean
    var isPremiumOpen: Boolean
    var isPremium: Boolean
    var isFirstTimePurchase: Boolean
    var isShowMoreShowed: Boolean
    var isNecessaryUpdateAvailability: Boolean
    var userPreferences: Preferences?
    var observableUserPreferences: LiveData<Preferences?>
    var userWallet: Wallet?
    var observableUserWallet: LiveData<Wallet?>
    var userCredits: Credits?
    var zodiacInfo: ZodiacInfo?
    var availabilityList: UserAvailabilityResponse?
    var observableAvailabilityList: LiveData<UserAvailabilityResponse?>
    var newUserStatus: NewUserStatus?
    var guestUser: User?
    var isGuestSession: Boolean
    var isGuestFlowActive: Boolean
    var isOpenHoroscopeLandingPage: Boolean
    var adRewardedHour: Int
    var showIYSPopup: Boolean
    var typeIys: Int
    var isShowDailyChangeAccount: Boolean
    var dailyFreeGold: Int
    var isReturnedFromPremiumSuccessPage: Boolean
    var isReturnedFromFocusPage: Boolean
    var theme: String?
    var showingTooltip: String?
    var fortuneList: String?
    var isUpdateProfile: Boolean
    var isNewUser: Boolean
    var adFortuneSpeedTimerCredits: Int
    var adFortuneSpeedTimer: Long
    var isShowSpeedCreditsButton: Boolean
    var newHomeABTest: Boolean
    var tooltipsABTest: Boolean
    var userRewarded: Boolean
    var appOpenDay: Int
    var lastTimeShowsubsTriggerQhomeIntersititial: Int
    /**
     * Stores a whole EventModel rather than a primitive.
     */
    var subscriptionSuccessEvent: EventModel?
    var appOpenCount: Int
    var appLastOpenDay: Int
    /**
     * Takes no arguments and returns nothing, so its effect on the open-day and open-count values
     * is visible only through their getters afterwards.
     */
    fun checkAppOpenDay()
    var subsOpenDay: Int
    var subsTriggerQhomeIntersititialYes: Boolean
    var subsTriggerQhomeIntersititialNo: Boolean
    var subsTriggerQGenieYes: Boolean
    var subsTriggerQFavoriteFortuneYes: Boolean
    var friendName: String?
    var isCompletedFrequencyForPremiumOffer: Boolean
    var replaceableKeyValues: String?
    var userFortuneCount: Int
    var fortuneCount: Int
    var useMyGoldDontShowAgain: Boolean
    var isShowCongGoldConvert: Boolean
    /**
     * Stores a whole MotivationalCategoryData object rather than an id.
     */
    var selectMotivationalCategory: MotivationalCategoryData?
    var motivationalFortuneType: Int
    var isShowMotiCategoriesList: Boolean
    var isShowMacroMusic: Boolean
    var selectedProduct: String?
    var selectedInactiveProduct: String?
    var isSocialDeviceSaved: Boolean
    /**
     * Adds to the list read back by getLoggedUserIds(), which is a separate list from the one used
     * for social onboarding.
     */
    fun addLoggedUserId(userId: Int)
    /**
     * The visit list has add, read and clear operations but no single-item removal, so
     * clearVisitList() is the only way to drop entries.
     */
    fun getVisitList(): Array<Int>?
    fun addVisitListItem(userId: Int)
    fun clearVisitList()
    var isMotivationalFirstCreate: Boolean
    var lastSeenHomeGreeting: String?
    var isSocialTabSelected: Boolean
    var isSocialBottomBarSelected: Boolean
    var isSocialMatchFilterApplied: Boolean
    var isSocialFilterApplied: Boolean
    var isSocialCompleteProfileTooltipShown: Boolean
    var isSocialProfileAboutTooltipShown: Boolean
    var isSocialProfilePhotoTooltipShown: Boolean
    var horoscopeSign: String?
    var lastSendDailyMoonEvent: String?
    var isOpenMotivational: Boolean
    var isRefreshFortune: Boolean
    var adVertisementId: String?
    var adloadingTimeoutSeconds: Int
    var lastTimeShowHomeAd: String?
    var lastTimeShowInboxAd: String?
    var lastTimeShowAstrologyAnim: String?
    var firstShowTimePremiumOffer: String?
    var lastShowTimePremiumOffer: String?
    var subsExpireDate: String?
    /**
     * Appends one TooltipShownList at a time. The getter returns them all as an array.
     */
    fun addSocialTooltipShownUserIds(store: TooltipShownList)
    fun getSocialTooltipShownUserIds(): Array<TooltipShownList>?
    var isSocialWhatsNewShown: Boolean
    var isSocialWhatsNewShownVersion: String?
    var latestExpirationDate: String?
    var kalanSureCacheTime: Long
    var photoFile: String?
    var adjustAdid: String?
    var sku: String?
    var activeAdSDK: String?
    var email: String?
    /**
     * The purchase time is a long, while the receipt dates below are Strings. Keep the two kinds
     * apart when comparing.
     */
    var lastPurchaseStoreItem: Long
    var lastReceiptData: String?
    var lastReceiptDataPrice: String?
    var lastReceiptCurrency: String?
    var currency: String?
    var compatibility: Boolean
    var lastErrorSubReceiptCheckDate: String?
    var errorReceiptData: String?
    var loginForFldToken: String?
    var lastReceiptDataExpirationDate: String?
    var activeLandingKey: String?
    var lastReceiptDataTransactionDate: String?
    var bePremiumButtonText: String?
    var userLevel: Int
    var userApiKey: String?
    fun removeUserApiKey()
    var lastReceiptProductId: String?
}
