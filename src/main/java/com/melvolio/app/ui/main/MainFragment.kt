package com.melvolio.app.ui.main

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.melvolio.app.BuildConfig
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.CoreResponseTypes
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.domain.user.UpdateDeviceCheckParameters
import com.melvolio.app.manager.AdsManager
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.manager.LocalPushManager
import com.melvolio.app.manager.ProductAvailableManager
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.manager.enums.ProductUnavailReason
import com.melvolio.app.model.api.DeviceAccountModel
import com.melvolio.app.model.api.DeviceAccountResponse
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.api.GoldConvertResponse
import com.melvolio.app.model.api.KVVKModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.api.TierRewardsData
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.config.CountDownPremiumOffer
import com.melvolio.app.model.config.ReplaceableKey
import com.melvolio.app.model.config.Signs
import com.melvolio.app.model.coreApi.CoreLandingModel
import com.melvolio.app.model.coreApi.CoreLandingResponse
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.CustomReklamState
import com.melvolio.app.model.coreApi.Options
import com.melvolio.app.model.coreApi.PurchaseGoldRequest
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse
import com.melvolio.app.model.coreApi.UserConfigResponse
import com.melvolio.app.model.coreApi.UserCreditFreeResponse
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.model.coreApi.UserProfileData
import com.melvolio.app.model.coreApi.UserProfileResponse
import com.melvolio.app.social.ui.home.SocialHomeFragment
import com.melvolio.app.social.ui.userProfile.UserProfileActivity
import com.melvolio.app.ui.astrology.AstrologyFragment
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.custom.PermissionUtils
import com.melvolio.app.ui.custom.SubsPopUp
import com.melvolio.app.ui.custom.SubsPopUpView
import com.melvolio.app.ui.custom.SubsPopUpViewClick
import com.melvolio.app.ui.custom.UpdateMaterialDialog
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment
import com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel
import com.melvolio.app.ui.fortune.chatbot.PurchaseGoldDialog
import com.melvolio.app.ui.fortune.molybdomancy.MolybdomancyStartFragment
import com.melvolio.app.ui.fortune.palmreading.PalmSendFragment
import com.melvolio.app.ui.inbox.NotificationPermissionFragment
import com.melvolio.app.ui.login.LoginViewModel
import com.melvolio.app.ui.maintenance.MaintenanceActivity
import com.melvolio.app.ui.popup.PaywallCountdownPopup
import com.melvolio.app.ui.popup.PaywallType
import com.melvolio.app.ui.popup.PremiumOfferRemainingTime
import com.melvolio.app.ui.popup.ProductGoldPopup
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.ui.profile.UserCreditTypes
import com.melvolio.app.ui.reamingtime.ReamingViewModel
import com.melvolio.app.ui.settings.SettingsViewModel
import com.melvolio.app.ui.success.FortuneSuccessViewModel
import com.melvolio.app.ui.unity.GameViewModel
import com.melvolio.app.ui.unity.UnityActivity
import com.melvolio.app.ui.welcome.WelcomeActivity
import com.melvolio.app.util.BePremiumClickEvent
import com.melvolio.app.util.ChangeAccountDialog
import com.melvolio.app.util.ChangeAccountDialogType
import com.melvolio.app.util.GoldSpendControlResultType
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.GoldSpendingDialog
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.NoGoldPopupButtonMode
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.changeFont
import com.melvolio.app.util.differenceOfDays
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.BottomNavigationButton
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.EventModel
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.enums.UIMode
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.getTwoDigitRound
import com.melvolio.app.util.handleEventClick
import com.melvolio.app.util.inflate
import com.melvolio.app.util.isNotOpenDay
import com.melvolio.app.util.minutesDifferenceBetweenDate
import com.melvolio.app.util.secondsDifferenceBetweenDate
import com.melvolio.app.util.setupWithNavController
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.logInWith
import com.revenuecat.purchases.restorePurchasesWith
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Set in onCreateView and used for every view access in this fragment; reading it before
     * onCreateView throws because it is lateinit.
     */
    lateinit var binding: FragmentMainBinding

    /**
     * Zoom-in and zoom-out navigation options with launchSingleTop, built in onCreateView; while
     * it is still null, navigate calls that pass it use the destination's default animations.
     */
    private var options: NavOptions? = null

    /**
     * Last status reported by the ads manager's status callback registered in onViewCreated; it is
     * written there and not read elsewhere in this class.
     */
    private lateinit var adStatusType: AdStatusType
    /**
     * Activity-scoped, so deeplinkTitle, customAd, the navigate events and preferenceStorage are
     * shared with the activity and survive a rebuilt view of this fragment.
     */
    val viewModel: MainViewModel by activityViewModels()
    /**
     * Also activity-scoped: the landing, availability, wallet and profile responses it caches let
     * onCreateView and onStart skip requests when a value is already present.
     */
    val coreMainViewModel: CoreMainViewModel by activityViewModels()
    /**
     * Fragment-scoped models: they start empty for each new fragment instance, unlike the two
     * activity-scoped ones above.
     */
    private val viewModelFortuneSuccess: FortuneSuccessViewModel by viewModels()
    private val reamingViewModel: ReamingViewModel by viewModels()
    private val customReklamViewModel: CustomReklamViewModel by viewModels()
    private val gameViewModel: GameViewModel by viewModels()
    val premiumViewModel: PremiumViewModel by viewModels()
    val settingsViewModel: SettingsViewModel by viewModels()
    private val chatBotViewModel: ChatBotViewModel by viewModels()
    val loginViewModel: LoginViewModel by viewModels()

    var checkTimes = arrayOf(60, 300, 600, 3600)
    /**
     * Accounts known on this device, filled by onDeviceAccountsLoaded; while null,
     * checkPremiumAccount is false and openChangeAccountDialog does nothing.
     */
    private var deviceAccountList: ArrayList<DeviceAccountModel>? = null

    /**
     * Deep link of the last product opened by a signed-in user; goldSpendControl reads it, and
     * onViewCreated replays it through adapterClick after an extra purchase.
     */
    private var selectedDeeplink: String = Deeplink.coffee.value
    private var hasDailyFreeGold = false
    /**
     * Set when the countdownpaywall deep link forces the offer; showPopups then skips the custom
     * subscription popup so the two do not appear together.
     */
    private var isShownCountDownPremiumOffer = false

    /**
     * Passed to inAppManager.init in onCreateView; it runs setWelcomePopups, so welcome popups
     * wait until billing reports ready.
     */
    private var onBillingReady: (() -> Unit)? = null

    /**
     * This field and the ones down to hasTotalGold are snapshots that openSendFortunePage takes
     * for the selected product; reason is also handed to the compatibility reading and the
     * remaining-time dialog.
     */
    private var isLimitExceeded = false
    /**
     * No-connection snack bar; getSnackBar builds a fresh one before it is shown, and
     * onSnackBarDismissClick dismisses it.
     */
    private var snackbar: Snackbar? = null
    /**
     * Kept so that a second force-update response does not open another dialog while this one is
     * showing.
     */
    private var updateDialog: UpdateMaterialDialog? = null
    /**
     * Custom ad overlay added by addCustomAdView and removed by closeCustomAd; onResume and
     * onPause resume and pause its video.
     */
    private var melvolioAdView: MelvolioAdView? = null

    // Set by the restore-purchase deep link from RevenueCat's answer.
    internal var purchaserInfo: CustomerInfo? = null
    /**
     * True after a restore when at least one entitlement in the restored customer info is active;
     * the restorepurchase branch also copies it into preferences.
     */
    internal var isPremium: Boolean = false

    @Inject
    lateinit var guestManager : GuestManager
    /**
     * Refreshed from guestManager in onStart, checkedUserProfileHoroscopeInfo and openPalmReading;
     * it routes guests past login and profile checks.
     */
    private var isGuestFlowActive = false

    /**
     * Per-product availability from CoreMainViewModel; it stays empty until an availability
     * response arrives, and lookups against an empty list find no product info.
     */
    private var availabilityList = arrayListOf<FortuneModel>()
    /**
     * True while the waiting overlay stands in for a loading ad; when the ad fails, the custom ad
     * replaces the overlay only while this is still true.
     */
    var isShowLoadingAd: Boolean = false

    /**
     * Availability entry of the product last chosen in openSendFortunePage; the biorhythm,
     * compatibility and motivational screens read it.
     */
    private var productInfo: FortuneInfoModel? = null
    private var selectedProductType: ProductType? = null
    private var selectedProductDeeplink: String? = null
    private var isEnabledProduct = false
    private var isUnavailable = false
    private var reason = ""
    private var hasTotalGold = false
    /**
     * Armed by watchAd and openGoldSpendingDialog; onGoldConvertResponse plays the coin drop and
     * updates the wallet only while it is set, and clears it when it does.
     */
    private var showGoldAnimation = false
    /**
     * Text for the settings dialog; permissionGalleryAndCamera assigns it before openSettings can
     * run, which matters because reading an unset lateinit throws.
     */
    private lateinit var permissionError: String
    var checkErrorCount = 0
    var checkSubErrorCount = 0

    /**
     * Product and fortune id of an express reading, set by getBottomSheetSpeed or the express deep
     * link and consumed by watchAdExpress after the rewarded ad.
     */
    private var productTypeExpress: ProductType? = null
    /**
     * The speed-sheet handlers in the companion dismiss this dialog, so they may only run after
     * getBottomSheetSpeed has assigned it.
     */
    private lateinit var materialDialogExpress: MaterialDialog
    /**
     * Subscription popup currently in the layout; the delayed popups in showPopups are not added
     * while it is non-null.
     */
    private var subsPopup: SubsPopUpView? = null

    /**
     * Slide-up navigation options used for the remaining-time screen and the express popup.
     */
    private var slideInBottom: NavOptions? = null
    private var fortuneIdExpress: String? = null
    /**
     * True while the remaining-time ad flow runs; onStart holds back its profile refresh during
     * that time.
     */
    private var isOpenedRemaining = false
    private var productOptions: Options? = null
    /**
     * Set once the rewarded-ads response for a remaining-time ad arrives in watchAdRemaining.
     */
    private var isShowRemaining = false
    /**
     * The second bottom navigation item (index 1), taken in onCreateView; the unread-count badge
     * is attached to it.
     */
    private var itemView: BottomNavigationItemView? = null

    /**
     * Passed to the coffee upload screen and to PermissionUtils.getRequestCode, and decides which
     * permission permissionGalleryAndCamera asks for.
     */
    private var coffeeMode = 0
    private var isDailyProduct: Boolean = false
    /**
     * Set by the goldconvert deep link just before the gold popup opens in watch-ad mode.
     */
    var isGoldConvert = false
    /**
     * True while the custom ad overlay is shown; a FAILED ad status then does not add a second
     * overlay.
     */
    private var isShowCustomAd = false
    /**
     * First entry of the custom ad list, mirrored into viewModel.customAd so a rebuilt view
     * restores it in onCreateView; it is shown when a network ad fails and passed to
     * UnityActivity.
     */
    var customAdData: CustomReklamData? = null

    /**
     * Which reward the next finished ad grants; getWatchedAd and the ads status callback branch on
     * it, and the callback clears it after a WATCHED status.
     */
    var adMode: AdMode? = null
    /**
     * Rewarded ad placement for the product chosen in adapterClick; openAdForGold passes its text
     * to the ads manager.
     */
    private var rewardedAdType: RewardedAdType? = null

    /**
     * Purchase callbacks assigned by prepareRemainingTime and showPaywallCountDown, each with its
     * own set, so a purchase reports to whichever of the two assigned last.
     */
    lateinit var subscriptionInterfaces: SubscriptionInterfaces
    /**
     * Unread-count view inflated in onCreateView and moved onto itemView by the unread-count
     * listener in setupBottomNavigationBar.
     */
    private var notificationBadge: View? = null
    /**
     * Product list from the landing response; getProductOptions finds a product's options in it by
     * deeplink.
     */
    private var coreProductList = arrayListOf<CoreLandingModel>()
    /**
     * Deeplink used for the availability lookup, with any deeplink containing drinkforme mapped to
     * coffee.
     */
    private lateinit var deeplinkWithoutDrinkfm: String
    /**
     * Full-size layout params built in onCreateView and shared by the ad waiting view and the
     * custom ad overlay.
     */
    private var lp: ConstraintLayout.LayoutParams? = null

    /**
     * Overlay shown while an ad loads; addWaitingAdUI creates it and removeWaitingView drops it
     * and sets this back to null.
     */
    var adWaitingView: AdWaitingView? = null

    /**
     * Reward to grant once an ad finishes: gold for a reading, an express reading, gift gold, a
     * remaining-time reduction, or opening the product that the home interstitial was shown in
     * front of.
     */
    enum class AdMode {
        EXPRESS_MODE, FORTUNE_MODE, GIFTGOLD_MODE, REMAINING_MODE, HOME_INTERSTITIAL
    }

    /**
     * Maps a product deep link to its analytics event, the rewarded ad placement used if the user
     * later watches an ad for gold, and a call to openSendFortunePage with the matching
     * ProductType. Deep links that fit no product are opened as URLs in the in-app browser.
     */
    private fun adapterClick(value: String) {
        // The empty title passes through the deeplinkTitle observer into onDeeplinkReceived, which
        // hides the loading dialog and resets the title to null.
        viewModel.deeplinkTitle.postValue("")
        when (value) {
            Deeplink.genie.value -> {
                rewardedAdType = RewardedAdType.GenieRewarded
                viewModel.firebaseAnalyticsHelper.logUiEvent(
                    "Genie Page", "Genie Page", null, null
                )
                openSendFortunePage(ProductType.cin, value)
            }
            Deeplink.coffee.value-> {
                rewardedAdType = RewardedAdType.CoffeeRewarded
                viewModel.firebaseAnalyticsHelper.logUiEvent(
                    "Coffee Page", "Coffee Page", null, null
                )
                // Guests get coffee at once under the plain "coffee" link, users whose appLang
                // contains Language.TR.value get coffee directly, and the rest first choose
                // between coffee and drinkforme in getBottomSheet.
                when {
                    isGuestFlowActive -> {
                        openSendFortunePage(ProductType.kahve, "coffee")
                    }
                    viewModel.preferenceStorage.appLang.contains(Language.TR.value) -> {
                        openSendFortunePage(ProductType.kahve, value)
                    }
                    else -> {
                        getBottomSheet()
                    }
                }
            }
            Deeplink.tarot.value -> {
                rewardedAdType = RewardedAdType.TarotRewarded
                viewModel.firebaseAnalyticsHelper.logUiEvent(
                    "Tarot Page", "Tarot Page", null, null
                )
                openSendFortunePage(ProductType.tarot, value)
            }
            Deeplink.clairvoyance.value -> {
                rewardedAdType = RewardedAdType.ClairvoyanceRewarded
                viewModel.firebaseAnalyticsHelper.logUiEvent(
                    "Clairvoyance Page", "Clairvoyance Page", null, null
                )
                openSendFortunePage(ProductType.durugoru, value)
            }
            // drinkforme reuses the coffee rewarded placement.
            Deeplink.drinkforme.value -> {
                rewardedAdType = RewardedAdType.CoffeeRewarded
                openSendFortunePage(ProductType.drinkforme, value)
            }
            Deeplink.horoscope.value -> {
                rewardedAdType = RewardedAdType.AstrologyRewarded
                viewModel.firebaseAnalyticsHelper.logUiEvent(
                    "Horoscope Page", "Horoscope Page", null, null
                )
                openSendFortunePage(ProductType.astroloji, Deeplink.horoscope.value)
            }
            // Both spellings open the motivational product under the same motivational deeplink.
            Deeplink.motivational.value, Deeplink.motivation.value -> {
                rewardedAdType = RewardedAdType.MotivationalRewarded
                viewModel.firebaseAnalyticsHelper.logUiEventName(Events.MotivationHomepageClick080622.eventName, "MainFragment", Events.MotivationHomepageClick080622.eventAdjustId)
                openSendFortunePage(ProductType.motivational, Deeplink.motivational.value)
            }
            // The newMotivational product type is sent with the motivational deeplink, so its
            // options and availability are looked up under motivational.
            Deeplink.newMotivational.value -> {
                rewardedAdType = RewardedAdType.MotivationalRewarded
                viewModel.firebaseAnalyticsHelper.logUiEventName(Events.MotivationHomepageClick080622.eventName, "MainFragment", Events.MotivationHomepageClick080622.eventAdjustId)
                openSendFortunePage(ProductType.newMotivational, Deeplink.motivational.value)
            }
            Deeplink.biorhythm.value -> {
                rewardedAdType = RewardedAdType.BiorhythmRewarded
                viewModel.firebaseAnalyticsHelper.logUiEvent(
                    "Biorhythm Page", "Biorhythm Page", null, null
                )
                openSendFortunePage(ProductType.biorhythm, Deeplink.biorhythm.value)
            }
            Deeplink.compatibility.value -> {
                rewardedAdType = RewardedAdType.LoveMatchRewarded
                viewModel.firebaseAnalyticsHelper.logUiEvent(
                    "Compatibility Page", "Compatibility Page", null, null
                )
                openSendFortunePage(ProductType.compatibility, Deeplink.compatibility.value)
            }
            Deeplink.wheel.value -> {
                rewardedAdType = RewardedAdType.WheelRewarded
                // The wheel click is logged as a different event for signed-in and signed-out
                // users before the same product opens.
                if (viewModel.preferenceStorage.isUserSignedIn()) {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(Events.LoggedUserHomepageWheelClick.eventName, "MainFragment", Events.LoggedUserHomepageWheelClick.eventAdjustId)
                } else {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(Events.NotLoggedUserHomepageWheelClick.eventName, "MainFragment", Events.NotLoggedUserHomepageWheelClick.eventAdjustId)
                }
                openSendFortunePage(ProductType.wheel, Deeplink.wheel.value)
            }
            // No rewardedAdType is set here, so the placement from the previous product stays.
            Deeplink.dailymoon.value, Deeplink.mooncalendar.value -> {
                openSendFortunePage(ProductType.dailymoon, Deeplink.dailymoon.value)
            }
            Deeplink.dream_fortune.value, Deeplink.dream.value -> {
                rewardedAdType = RewardedAdType.DreamRewarded
                viewModel.firebaseAnalyticsHelper.logUiEventName(Events.GenieDreamSelect.eventName, "MainFragment", Events.GenieDreamSelect.eventAdjustId)
                openSendFortunePage(ProductType.dream_fortune, value)
            }
            // Birth chart skips openSendFortunePage and its gold check and opens the astrology
            // screen in NATAL mode directly.
            Deeplink.birth_chart.value, Deeplink.natalchart.value-> {
                openAstrology("NATAL")
            }
            Deeplink.handreading.value -> {
                rewardedAdType = RewardedAdType.PalmRewarded
                openSendFortunePage(ProductType.handreading, value)
            }
            Deeplink.chat.value -> {
                viewModel.firebaseAnalyticsHelper.logUiEventName(Events.ChatbotHomeClick.eventName, "MainFragment", Events.ChatbotHomeClick.eventAdjustId)
                openSendFortunePage(ProductType.chat, value)
            }
            Deeplink.chat_genie.value -> {
                openSendFortunePage(ProductType.chat_genie, value)
            }
            // Both deep links open the subscription page after setIsShowPaywall is called.
            Deeplink.premium.value, Deeplink.elite.value-> {
                viewModel.setIsShowPaywall()
                findNavController().navigate(R.id.subsPageFragment, null, options)
            }
            // Tile match goes straight to the profile check, which opens the game through
            // openUnityGame once the profile is complete.
            Deeplink.cosmicmatch.value, Deeplink.tilematch.value -> {
                checkedUserProfileHoroscopeInfo(ProductType.tileMatch)
            }
            Deeplink.kursun.value -> {
                openSendFortunePage(ProductType.kursun, value)
            }
            else -> {
                // Unknown deeplinks are treated as URLs and opened in the in-app browser
                val intent = Intent(requireContext(), BrowserActivity::class.java)
                intent.putExtra("url", value)
                startActivity(intent)
            }
        }
    }
    /**
     * Opens the notification-permission fragment unless POST_NOTIFICATIONS is granted; when it is
     * granted nothing happens.
     */
    private fun checkNotificationPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {

            }

            else -> {
                openNotificationPopup()
            }
        }
    }

    /**
     * Covers the screen with the ad waiting view while an ad loads, hiding the bottom bar and
     * header. If the view's timer, set from adloadingTimeoutSeconds, runs out first, timerFinished
     * removes the overlay and shows the bars again; isWaitingClosed keeps that from happening
     * twice for one overlay.
     */
    private fun addWaitingAdUI() {
        isShowLoadingAd = true
        // Drops any earlier overlay first so two are not left stacked; removeWaitingView also
        // shows the bars, which the next two lines hide again.
        removeWaitingView()
        var isWaitingClosed = false
        viewModel.navigateToBottom(false)
        viewModel.navigateToHeaderAll(false)
        adWaitingView = AdWaitingView(requireContext(), null, object : AdWaitingViewClick {
            override fun buttonPremiumClick() {
            }

            override fun timerFinished() {
                if (!isWaitingClosed) {
                    isWaitingClosed = true
                    removeWaitingView()
                    viewModel.navigateToBottom(true)
                    viewModel.navigateToHeaderAll(true)
                }
            }
        }, viewModel.preferenceStorage.adloadingTimeoutSeconds)

        if (adWaitingView?.parent != null)
            (adWaitingView?.parent as ViewGroup).removeView(adWaitingView)
        // Added last with the shared full-size lp, so it sits above the layout's other children.
        binding.mainActivityLayout.addView(adWaitingView, lp)
    }

    /**
     * Seconds left of the offer: showingTime minus the seconds since firstShowTimePremiumOffer.
     * With showingTime 900 and 300 seconds elapsed it returns 600; once the window has passed it
     * goes negative.
     */
    private fun calculateRemainingTimeForPremiumOffer(currentDate: String, showingTime: Int): Int {
        val timeDiff = secondsDifferenceBetweenDate(currentDate, viewModel.preferenceStorage.firstShowTimePremiumOffer)
        return showingTime - timeDiff.toInt()
    }

    // Starts a new countdown or returns the time left of the one already running.
    private fun checkShowTimeForPremiumOffer(
        showingTime: Int,
        hour: Int?,
        isGetCountDownFromFalad: Boolean,
    ): PremiumOfferRemainingTime {
        // The same pattern is used wherever this class stores or compares dates, so the stored
        // strings parse alike.
        val currentDate = getCurrentDate("yyyy-MM-dd HH:mm:ss")
        val minuteDiff = minutesDifferenceBetweenDate(currentDate, viewModel.preferenceStorage.lastShowTimePremiumOffer)
        // Takes the first branch while a countdown start is recorded, or while the last showing is
        // between 0 and frequency hours old (72 when the offer gives none) and the call is not
        // forced. With frequency null, no recorded start and a last showing 100 minutes ago, the
        // result is inactive; at 5000 minutes, past 4320, a new countdown starts.
        return if (!viewModel.preferenceStorage.firstShowTimePremiumOffer.isNullOrEmpty() || (minuteDiff <= (hour ?: 72) * 60 && minuteDiff > 0 && !isGetCountDownFromFalad)) {
            // A recorded countdown stays active while fewer than showingTime seconds have passed
            // since it began; a forced call keeps it active after that too, with a remaining time
            // that can be zero or negative.
            if (!viewModel.preferenceStorage.firstShowTimePremiumOffer.isNullOrEmpty() && (secondsDifferenceBetweenDate(currentDate, viewModel.preferenceStorage.firstShowTimePremiumOffer) < showingTime || isGetCountDownFromFalad)) {
                val calculatingRemainingTime = calculateRemainingTimeForPremiumOffer(currentDate, showingTime)
                PremiumOfferRemainingTime(true, calculatingRemainingTime)
            } else {
                PremiumOfferRemainingTime(false, null)
            }
        } else {
            // Starting a countdown stamps both the first and the last showing with now and returns
            // the full showingTime.
            viewModel.preferenceStorage.firstShowTimePremiumOffer = currentDate
            viewModel.preferenceStorage.lastShowTimePremiumOffer = currentDate
            PremiumOfferRemainingTime(true, showingTime)
        }
    }

    private fun checkShowSocialOnboarding(): Boolean {
        return if (!viewModel.preferenceStorage.isFirtsTimeShowSocialOnboarding) true else !viewModel.preferenceStorage.isOtherTimeShowSocialOnboarding && isEveryOtherDay()
    }


    private fun checkShowCountdownPremiumOffer(countDownPremiumOffer: CountDownPremiumOffer?, isGetCountDownFromFalad: Boolean): PremiumOfferRemainingTime {
        // The offer's remainingTime is in minutes and becomes seconds here; without an offer value
        // it is 15 minutes, 900 seconds.
        val showingTime = (countDownPremiumOffer?.remainingTime ?: 15) * 60
        return if (countDownPremiumOffer?.isActive == true) {
            // For an active offer the pending isShowPaywall flag lets the time check run and is
            // cleared as it is read, so it allows one check; without the flag only a forced call
            // reaches the check.
            if (viewModel.preferenceStorage.isShowPaywall) {
                viewModel.preferenceStorage.isShowPaywall = false
                checkShowTimeForPremiumOffer(showingTime, countDownPremiumOffer.frequency, isGetCountDownFromFalad)
            } else {
                if (isGetCountDownFromFalad) {
                    checkShowTimeForPremiumOffer(showingTime, countDownPremiumOffer.frequency, isGetCountDownFromFalad)
                } else PremiumOfferRemainingTime(false, null)
            }
        } else PremiumOfferRemainingTime(false, null)
    }

    /**
     * Removes the custom ad overlay and any waiting view, then shows the bottom bar and header;
     * with neither overlay present it only changes the bars.
     */
    private fun closeCustomAd() {
        isShowCustomAd = false;
        melvolioAdView?.let {
            binding.mainActivityLayout.removeView(it)
            melvolioAdView = null
        }
        removeWaitingView()
        viewModel.navigateToBottom(true)
        viewModel.navigateToHeaderAll(true)
    }

    /**
     * Switches tabs by clicking the item view at buttonIndex inside the bar's menu view, so the
     * bar's own listeners and navigation run as for a tap.
     */
    private fun bottomNavigationButtonPerformClick(buttonIndex: Int) {
        removeWaitingView()
        (binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView)[buttonIndex].performClick()
    }

    /**
     * True when the current user is not premium but the device holds more than one account and at
     * least one is premium; two accounts with one premium and a free current user gives true, and
     * a null list counts as size 0.
     */
    private fun checkPremiumAccount(): Boolean {
        return viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value && (deviceAccountList?.size ?: 0) > 1 && deviceAccountList?.any { it.isPremium } == true
    }

    /**
     * True when the daily free gold count is at least 3 and the change-account popup has not yet
     * been shown for it. Falling below 3 clears the shown flag, so a later climb back to 3 shows
     * it again: 3.0 with the flag unset gives true, while 2.5 gives false and resets the flag.
     */
    private fun checkedDailyFreeGold(): Boolean {
        var showCountDownPopupPage: Boolean
        val dailyFreeGoldCount = viewModel.creditManager.getDailyFreeGoldCount()
        if (dailyFreeGoldCount >= 3.0 && !viewModel.preferenceStorage.isShowDailyChangeAccount) {
            showCountDownPopupPage = true
        } else {
            if (dailyFreeGoldCount < 3.0) {
                viewModel.preferenceStorage.isShowDailyChangeAccount = false
            }
            showCountDownPopupPage = false
        }

        return showCountDownPopupPage
    }

    /**
     * Unless checkNotShow is set, marks the popup as shown and opens the premium change-account
     * dialog when checkedDailyFreeGold allows it.
     */
    private fun changeAccountPopup() {
        if (!viewModel.preferenceStorage.checkNotShow) {
            if (checkedDailyFreeGold()) {
                viewModel.preferenceStorage.isShowDailyChangeAccount = true
                openChangeAccountDialog(ChangeAccountDialogType.PREMIUM, deviceAccountList)
            }

        }
    }

    /**
     * Gatekeeper for products that need a complete profile. It records the product in
     * fortuneSendType, returns at once for guests, sends signed-out users to login, and otherwise
     * validates the profile, opening an input screen when data is missing or the product itself
     * when not.
     */
    private fun checkedUserProfileHoroscopeInfo(food: ProductType?) {
        viewModel.fortuneSendType.value = food
        isGuestFlowActive = guestManager.isGuestFlowActive()
        // The profile comes from the first non-null source: the stored profile, the last profile
        // response, the profile LiveData, then getUserProfileData.
        val userProfile = coreMainViewModel.preferenceStorage.userProfile
            ?: (coreMainViewModel.userProfileResponse.value as? UserProfileResponse)?.data
            ?: (coreMainViewModel.userProfile.value as? UserProfileData)
            ?: coreMainViewModel.getUserProfileData()

        when {
            isGuestFlowActive -> return
            viewModel.preferenceStorage.isUserSignedIn != true -> {
                findNavController().navigate(R.id.login_fragment, null, null)
            }

            else -> when (UserValidation.userProfileValidation(userProfile)) {
                // MAIN_INFO sends the user to the basic input screen and HOROSCOPE_INFO to profile
                // completion; any other result counts as complete and opens the product below.
                ValidationType.MAIN_INFO -> {
                    findNavController().navigate(R.id.fortune_input, null, options)
                }

                ValidationType.HOROSCOPE_INFO -> {
                    findNavController().navigate(R.id.complete_profile, null, options)
                }

                else -> when (food) {
                    ProductType.chat -> openChatBot()
                    ProductType.birthChart -> openAstrology("NATAL")
                    ProductType.compatibility -> openCompatibility()
                    ProductType.biorhythm -> openBiorhythm()
                    ProductType.handreading -> openPalmSend()
                    ProductType.kursun -> openMolybdomancy()
                    ProductType.astroloji -> openAstrology("TRANSIT")
                    ProductType.tileMatch -> openUnityGame()
                    // Dream goes to its animation screen with default navigation options.
                    ProductType.dream_fortune -> findNavController().navigate(
                        R.id.dreamGenieAnimationFragment,
                        null,
                        null
                    )

                    ProductType.chat_genie -> openChatBot("GENIE_BOT")
                    else -> Unit
                }
            }
        }
    }

    // Returns true when the profile's device info doesn't match this device and app version.
    private fun checkDeviceInfo(deviceAccountModelList: UserProfileData): Boolean {
        // Compares the server's record of this device with local values; the result decides
        // whether device data is sent again.
        val deviceId = coreMainViewModel.preferenceStorage.deviceId
        val devicePushToken = coreMainViewModel.preferenceStorage.devicePushToken
        val userId = coreMainViewModel.preferenceStorage.userProfile?.id
        val activityVersion = deviceAccountModelList.deviceInfo?.os
        val sdkVersion = deviceAccountModelList.deviceInfo?.osVersion
        val deviceVersion = Build.VERSION.RELEASE
        val versionCode = deviceAccountModelList.deviceInfo?.appVersion
        // Compared with the profile's appVersion; a profile holding a different value is reported
        // as mismatched.
        val appVersion = 967
        // Mismatch is reported when deviceInfo is missing or any check fails: same deviceId,
        // profile token empty or equal to the stored push token, same user id, ids and token
        // non-empty, OS version equal to Build.VERSION.RELEASE, and app version equal to
        // appVersion. An empty profile token counts as matching.
        return deviceAccountModelList.deviceInfo == null || !(deviceId == deviceAccountModelList.deviceId && (deviceAccountModelList.deviceToken.isNullOrEmpty() || devicePushToken == deviceAccountModelList.deviceToken) && userId == deviceAccountModelList.id && !deviceId.isNullOrEmpty() && !devicePushToken.isNullOrEmpty() && userId != null && activityVersion != null && sdkVersion != null && sdkVersion == deviceVersion && versionCode != null && versionCode == appVersion)

    }

    /**
     * Clears the softUpdate flag once landing data has arrived.
     */
    private fun checkSoftUpdate() {
        if (coreMainViewModel.preferenceStorage.softUpdate)
            coreMainViewModel.preferenceStorage.softUpdate = false
    }

    /**
     * Shows the custom ad overlay in place of a network ad and hides the bars. Its button closes
     * the overlay and grants the reward through getWatchedAd, as a watched ad would; the analytics
     * event reports the ad type from getAdType.
     */
    internal fun addCustomAdView(view: CustomReklamData) {
        viewModel.navigateToBottom(false)
        viewModel.navigateToHeaderAll(false)
        isShowCustomAd = true
        isShowLoadingAd = false
        melvolioAdView = MelvolioAdView(requireContext(), null, object : MelvolioAdViewClick {
            override fun buttonClick() {
                closeCustomAd()
                getWatchedAd()
            }
        }, view)
        binding.mainActivityLayout.addView(melvolioAdView, lp)
        melvolioAdView?.sendEvent(viewModel.firebaseAnalyticsHelper, getAdType())
    }

    /**
     * When errorReceiptData holds a non-blank value, checkErrorReceiptTask runs with this fragment
     * on the main dispatcher from a GlobalScope coroutine.
     */
    internal fun checkErrorReceipt() {
        val errorReceipt = viewModel.preferenceStorage.errorReceiptData
        if (!errorReceipt.isNullOrBlank()) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    checkErrorReceiptTask(this@MainFragment)
                }
            }
        }
    }

    /**
     * Same for lastReceiptData, but only for signed-in users; onPremiumResponse clears that value
     * after a successful report.
     */
    internal fun checkSubErrorReceipt() {
        val lastReceipt = viewModel.preferenceStorage.lastReceiptData
        if (!lastReceipt.isNullOrBlank() && viewModel.preferenceStorage.isUserSignedIn) {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    checkSubErrorReceiptTask(this@MainFragment)
                }
            }
        }
    }

    private fun alertFortuneCreate() {
        val createDialog = MaterialDialog(requireContext(), ModalDialog)
        createDialog.customView(R.layout.dialog_alert_error, scrollable = true, horizontalPadding = true)
        createDialog.show()
        val view = createDialog.getCustomView()
        view.findViewById<TextView>(R.id.textViewDetail).text = getString(R.string.unreadFortunesPopupInfo)
        view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.unreadFortunesPopupTitle)
        val tvNo = view.findViewById<TextView>(R.id.tvClose)
        tvNo.setOnClickListener {
            alertFortuneCreateDismiss(
                materialDialog = createDialog, view = it
            )
        }
        view.findViewById<TextView>(R.id.tvInbox).setOnClickListener {
            alertFortuneCreateOpenInbox(
                materialDialog = createDialog, this, view = it
            )
        }
    }

    private fun alertFortuneCreateDismiss(materialDialog: MaterialDialog, view: View) {
        materialDialog.dismiss()
    }

    private fun alertFortuneCreateOpenInbox(materialDialog: MaterialDialog, mainFragment: MainFragment, view: View) {
        materialDialog.dismiss()
        mainFragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Inbox.value)
    }
    /**
     * Sends the brand, model, OS release, advertising id and push token to the server; the reply's
     * device id and push token are stored, missingDeviceInfo is cleared and the profile is fetched
     * again.
     */
    private fun deviceCheck() {
        coreMainViewModel.updateDevice(
            UpdateDeviceCheckParameters(
                Build.BRAND,
                Build.MODEL,
                Build.VERSION.RELEASE.toString(),
                viewModel.preferenceStorage.adVertisementId,
                viewModel.preferenceStorage.devicePushToken
            )
        )
        coreMainViewModel.postUpdateDeviceCheckResponse.observe(
            viewLifecycleOwner,
            Observer { response ->
                if (response != null) {
                    response.data?.deviceInfo?.let { deviceInfo ->
                        deviceInfo.deviceId?.let {
                            coreMainViewModel.preferenceStorage.deviceId = it
                        }
                        deviceInfo.pushToken?.let {
                            coreMainViewModel.preferenceStorage.devicePushToken = it
                        }
                    }
                    coreMainViewModel.preferenceStorage.missingDeviceInfo = false
                    coreMainViewModel.getUserProfile()
                }
            }
        )
    }

    /**
     * Interstitial only for the home interstitial mode; every other mode, including null, reports
     * as rewarded.
     */
    private fun getAdType(): Int {
        return when (adMode) {
            AdMode.HOME_INTERSTITIAL -> {
                AdType.INTERSTITIAL.value
            }
            else -> {
                AdType.REWARDED.value
            }
        }
    }

    /**
     * Coffee or drinkforme chooser for users outside the guest and Language.TR paths. Image
     * choices dismiss the sheet and call openSendFortunePage with the coffee deeplink, so
     * drinkforme's availability is looked up under coffee as well.
     */
    private fun getBottomSheet() {
        if (activity != null && isAdded) {
            val materialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            materialDialog.customView(R.layout.layout_coffee_select, scrollable = true, horizontalPadding = true)
            materialDialog.cornerRadius(18F)
            materialDialog.lifecycleOwner(this)
            materialDialog.show()
            materialDialog.onDismiss { }
            materialDialog.onShow { }
            val customView = materialDialog.getCustomView()
            val imgViewCoffee = customView.findViewById<ImageView>(R.id.imgViewCoffee)
            val imgViewDrinkForMe = customView.findViewById<ImageView>(R.id.imgViewDrinkForMe)
            val txtViewCoffee = customView.findViewById<TextView>(R.id.btnCoffee)
            val txtViewDrinkForMe = customView.findViewById<TextView>(R.id.btnDrinkForMe)
            val imgClose = customView.findViewById<ImageView>(R.id.imgClose)

            // Code 2 selects the coffee-choice handler in the companion, which opens coffee
            // through openSendFortunePage.
            txtViewCoffee.setOnClickListener(MainFragmentViewClickListener(this@MainFragment, 2))
            txtViewDrinkForMe.setOnClickListener {
                materialDialog.dismiss()
                openSendFortunePage(
                    ProductType.drinkforme,
                    Deeplink.coffee.value
                )
            }
            imgClose.setOnClickListener {
                materialDialog.dismiss()
            }
            imgViewCoffee.setOnClickListener {
                materialDialog.dismiss()
                openSendFortunePage(
                    ProductType.kahve,
                    Deeplink.coffee.value
                )
            }
            imgViewDrinkForMe.setOnClickListener {
                materialDialog.dismiss()
                openSendFortunePage(
                    ProductType.drinkforme,
                    Deeplink.coffee.value
                )
            }
        }
    }

    /**
     * Starts an express reading for a waiting fortune. The fortune id, its product and
     * EXPRESS_MODE are stored before anything is shown, so an ad finishing later grants the
     * express reading to that fortune. When the credit manager allows the sheet it offers paying
     * credits or watching an ad; otherwise the rewarded ad is requested at once.
     */
    private fun getBottomSheetSpeed(userFortuneModel : UserFortuneModel?) {
        fortuneIdExpress = userFortuneModel?.fortuneId
        productTypeExpress = ProductTypeManager.getProductById(userFortuneModel?.fortuneId ?: "")
        adMode = MainFragment.AdMode.EXPRESS_MODE
        materialDialogExpress = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        // An empty or blank fortune id gives an empty deeplink instead of a lookup.
        val deeplink = if (userFortuneModel?.fortuneId.isNullOrEmpty() || userFortuneModel?.fortuneId.isNullOrBlank()) ""
        else ProductTypeManager.getDeeplinkById(userFortuneModel?.fortuneId).toString()
        // Show the express options sheet when allowed, otherwise go straight to a rewarded ad
        if (viewModel.creditManager.getFortuneSpeedStatusNewHome(deeplink, availabilityList)) {
            try {
                materialDialogExpress.customView(R.layout.layout_speed_bottom_sheet, scrollable = true)
                materialDialogExpress.cornerRadius(18F)
                materialDialogExpress.lifecycleOwner(this)
                materialDialogExpress.show()
                materialDialogExpress.onDismiss { }
                materialDialogExpress.onShow { }
                val customView = materialDialogExpress.getCustomView()

                val speedBtnWatchAd = customView.findViewById<AppCompatButton>(R.id.btnWatchAd)
                val speedLnWatchAdWatchLayout = customView.findViewById<LinearLayout>(R.id.lnWatchAd)
                val speedLnOr = customView.findViewById<LinearLayout>(R.id.lnOr)
                val speedBtnCredit = customView.findViewById<AppCompatButton>(R.id.btnUseCredits)
                val speedImgBtnBackButton = customView.findViewById<ImageButton>(R.id.imgBtnBack)
                val currentPurchase = ProductTypeManager.getProductById(userFortuneModel?.fortuneId)

                // The flag shows or hides the watch-ad row and its divider together; the credits
                // button stays visible either way.
                if (viewModel.preferenceStorage.isShowSpeedCreditsButton) {
                    speedLnWatchAdWatchLayout.visibility = View.VISIBLE
                    speedLnOr.visibility = View.VISIBLE
                } else {
                    speedLnWatchAdWatchLayout.visibility = View.GONE
                    speedLnOr.visibility = View.GONE
                }

                // The credits button text gets expressFortuneCost filled in.
                speedBtnCredit.text = getString(R.string.useCreditToRead)
                    .format(viewModel.preferenceStorage.expressFortuneCost)


                // Codes 5, 6 and 7 select the companion's back, watch-ad row and watch-ad button
                // handlers; the two watch-ad codes do the same thing.
                speedImgBtnBackButton.setOnClickListener(MainFragmentViewClickListener(this@MainFragment, 5))
                speedBtnCredit.setOnClickListener {
                    materialDialogExpress.dismiss()
                    // The credits path sends the express request with 1 as its second argument;
                    // the ad path in watchAdExpress passes 2.
                    viewModelFortuneSuccess.sendFortuneExpress(userFortuneModel?.fortuneId, 1, currentPurchase)
                    viewModel.preferenceStorage.isSendFortuneExpress = true
                }
                speedLnWatchAdWatchLayout.setOnClickListener(MainFragmentViewClickListener(this@MainFragment, 6))
                speedBtnWatchAd.setOnClickListener(MainFragmentViewClickListener(this@MainFragment, 7))

                // An error shows a generic snack bar, hides the loading dialog and marks fortunes
                // for refresh; the message text itself is not shown.
                viewModelFortuneSuccess.errorMessage.observe(viewLifecycleOwner) { message ->
                    showSnackBarError(
                        binding.mainActivityLayout,
                        getString(R.string.landingPageErrorTitle)
                    )
                    viewModelFortuneSuccess.loadingDialogView.hide()
                    viewModel.preferenceStorage.isRefreshFortune = true
                }
            } catch (ex : Exception){

            }
        } else {
            // With no ads manager no ad is requested, but the waiting overlay is still added and
            // closes on its own timer.
            if (MainApplication.instance?.adsManager != null) {
                MainApplication.instance?.adsManager?.showRewarded(requireActivity(), RewardedAdType.ExpressRewarded.toString())
            }
            addWaitingAdUI()
        }
    }

    /**
     * Maps the remote-config page type to a PaywallType; unknown values fall back to FIRST.
     */
    private fun getCountdownPaywallType(): PaywallType =
        when (viewModel.firebaseRemoteConfigDataSource.countdownPaywallPageType()) {
            PaywallType.SECOND.value -> {
                PaywallType.SECOND
            }

            PaywallType.THIRD.value -> {
                PaywallType.THIRD
            }

            else -> {
                PaywallType.FIRST
            }
        }

    /**
     * Fetches the CountdownPremiumOffer packages; an empty list becomes null, so callers treat
     * empty and missing alike.
     */
    private suspend fun getCountdownPaywallPackageInfo(): List<Package>? {
        return viewModel.inAppManager.getSubProductDetailsSuspend("CountdownPremiumOffer")?.let { listings ->
            if (listings.isNotEmpty()) {
                listings
            } else {
                null
            }
        }
    }

    /**
     * Plays the full-screen coin drop: visible at full alpha, fading over 600 ms from 1400 ms, and
     * cancelled at 2000 ms. The view stays VISIBLE with alpha 0 afterwards, and the next run
     * resets alpha to 1.
     */
    private fun getGoldAnimationFullScreen() {
        binding.lottieCoinDrop.visibility = View.VISIBLE
        binding.lottieCoinDrop.alpha = 1f
        binding.lottieCoinDrop.playAnimation()
        Handler().postDelayed({
            binding.lottieCoinDrop.animate()?.alpha(0f)?.setDuration(600)
        }, 1400)
        Handler().postDelayed({
            try {
                binding.lottieCoinDrop.cancelAnimation()
            } catch (e: Exception) {
                // ignore errors
            }
        }, 2000)
    }

    /**
     * Opens the daily motivation screen with the chosen category, or null when none is chosen,
     * together with productInfo.
     */
    private fun getMotivationalSelectedCategory(selectedMotivationalCategory: MotivationalCategoryData?) {
        val action = MainFragmentDirections.mainToDailyMotivationFragment(
            selectedMotivationalCategory,
            productInfo
        )
        findNavController().navigate(action)
    }

    /**
     * Builds a red, indefinite no-connection snack bar with white text; the action's colour is set
     * through the content layout's action view, and its tap calls onSnackBarDismissClick.
     */
    private fun getSnackBar() {
        snackbar = Snackbar.make(
            binding.mainActivityLayout,
            getString(R.string.badInternetConnection), Snackbar.LENGTH_INDEFINITE
        ).also {
            it.setBackgroundTint(Color.RED)
        }
        snackbar?.setTextColor(Color.WHITE)
        snackbar?.let {
            val tv = ((it.view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                .getActionView()
            tv.setTextColor(Color.WHITE)
        }
        snackbar?.changeFont()
        snackbar?.setAction(getString(R.string.headerDone)) { onSnackBarDismissClick(this, it) }
    }

    /**
     * Joins the rewards into one line in reverse order, labelling Gold and Premium. Gold 50
     * followed by Premium 3 gives "3 <premium text>, 50 <coin text>"; a reward of any other type
     * adds an empty entry. The type is trimmed first, so " Gold " still matches.
     */
    private fun ArrayList<TierRewardsData>.getTierRewardsList(): String =
        asReversed().joinToString(", ") {
            val rewardType = it.rewardType?.trim()
            if (rewardType == "Gold") "${it.value} " + getString(R.string.cosmicmatch_leaderboard_coinbar)
            else if (rewardType == "Premium") "${it.value} " + getString(
                R.string.cosmicmatch_leaderboard_reward_premium3day
            )
            else ""
        }

    /**
     * Premium users get the diamond badge and a yellow border of width 5 on the account image;
     * others lose the badge and the border width goes to 0.
     */
    private fun getUserLevelControl() {
        if (viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {
            binding.imageViewDiamond.visibility = View.VISIBLE
            binding.imageViewDiamond.background =
                resources.getDrawable(R.drawable.ic_small_diamond)
            binding.imageBtnAccount.borderColor =
                ContextCompat.getColor(requireContext(), R.color.colorYellow)
            binding.imageBtnAccount.setBorderWidth(5)
        } else {
            binding.imageViewDiamond.visibility = View.GONE
            binding.imageBtnAccount.setBorderWidth(0)
        }
    }

    /**
     * Grants the reward for the current adMode when the custom ad's button is pressed; a null mode
     * falls back to watchAd. Unlike the status callback, this leaves adMode as it is.
     */
    internal fun getWatchedAd() {
        when (adMode) {
            AdMode.GIFTGOLD_MODE -> watchAdGiftGold()
            AdMode.FORTUNE_MODE -> watchAd()
            AdMode.EXPRESS_MODE -> watchAdExpress()
            AdMode.REMAINING_MODE -> watchAdRemaining()
            AdMode.HOME_INTERSTITIAL -> watchHomeInterstitial()
            else -> watchAd()
        }
    }

    /**
     * Plays the gold animation when the last recorded count is greater than totalCredits, then
     * records the new count: last 12 and now 10 plays it, last 10 and now 12 does not.
     */
    private fun goldAnimation() {
        if (viewModel.preferenceStorage.lastGoldCount > viewModel.preferenceStorage.totalCredits) {
            binding.rlLottieGold.visibility = View.VISIBLE
            binding.lottieViewGold.setAnimation(R.raw.gold_up_animation)
            Handler().postDelayed({ binding.lottieViewGold.playAnimation() }, 500)
        }
        viewModel.preferenceStorage.lastGoldCount = viewModel.preferenceStorage.totalCredits
    }

    /**
     * Asks GoldSpendManager what opening selectedProductType needs, given the selected deeplink
     * and the availability list; openSendFortunePage branches on the result.
     */
    private fun goldSpendControl(): GoldSpendControlResultType = GoldSpendManager.goldSpendControl(
        selectedProductType, coreMainViewModel, selectedDeeplink, availabilityList
    )

    /**
     * True for signed-in users who lack POST_NOTIFICATIONS and for whom
     * isCheckNotificationPermission is still unset.
     */
    private fun isCheckNotifPerm() = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.POST_NOTIFICATIONS
    ) != PackageManager.PERMISSION_GRANTED && coreMainViewModel.preferenceStorage.isUserSignedIn && !coreMainViewModel.preferenceStorage.isCheckNotificationPermission


    /**
     * Sets its own done flag first, so it runs once until logout clears it. A user id not yet
     * listed is added and marks the first social onboarding as not shown, a listed one marks it as
     * shown, and a userIDInt of -1 skips everything. With no list stored the id is added and the
     * flag left alone.
     */
    private fun isCheckUserIDForSocialOnboarding() {
        viewModel.preferenceStorage.isCheckUserIDForSocialOnboarding = true
        val userId = viewModel.preferenceStorage.userIDInt
        if (userId != -1) {
            if (viewModel.preferenceStorage.loggedUserIdsForSocialOnboarding != null) {
                val containsCheck =
                    viewModel.preferenceStorage.loggedUserIdsForSocialOnboarding?.contains(userId)
                if (containsCheck == false) {
                    viewModel.preferenceStorage.isFirtsTimeShowSocialOnboarding = false
                    viewModel.preferenceStorage.addLoggedUserIdForSocialOnboarding(userId)
                } else if (containsCheck == true)
                    viewModel.preferenceStorage.isFirtsTimeShowSocialOnboarding = true
            } else {
                viewModel.preferenceStorage.addLoggedUserIdForSocialOnboarding(userId)
            }
        }
    }

    /**
     * Same pattern as the social onboarding check, driving isNewWelcomeShowed, which showPopups
     * reads to decide on the new-feature popup.
     */
    private fun isCheckUserIDForWelcomePage() {
        viewModel.preferenceStorage.isCheckUserIDForWelcomePage = true
        val userId = viewModel.preferenceStorage.userIDInt
        if (userId != -1) {
            if (viewModel.preferenceStorage.loggedUserIds != null) {
                val containsCheck =
                    viewModel.preferenceStorage.loggedUserIds?.contains(userId)
                if (containsCheck == false) {
                    viewModel.preferenceStorage.isNewWelcomeShowed = false
                    viewModel.preferenceStorage.addLoggedUserId(userId)
                } else if (containsCheck == true)
                    viewModel.preferenceStorage.isNewWelcomeShowed = true
            } else {
                viewModel.preferenceStorage.addLoggedUserId(userId)
            }
        }
    }


    /**
     * Allows the next showing after 2, 4 and 6 days for show counts 0, 1 and 2; count 1 with 3
     * days gives false and with 4 days true, and a count of 3 or more gives false.
     */
    private fun isEveryOtherDay(): Boolean {

        val lastTimeShowSocialOnboarding =
            viewModel.preferenceStorage.lastTimeShowSocialOnboarding

        val differenceOfDays = differenceOfDays(lastTimeShowSocialOnboarding)

        return ((differenceOfDays >= 2 && viewModel.preferenceStorage.countShowSocialOnboarding == 0) || (differenceOfDays >= 4
                && viewModel.preferenceStorage.countShowSocialOnboarding == 1) || (differenceOfDays >= 6 && viewModel.preferenceStorage.countShowSocialOnboarding == 2)
                )
    }

    /**
     * Logs the user in to RevenueCat and stores latestExpirationDate as text, or null when the
     * returned customer info has none.
     */
    internal fun loginRevcat(userId: String) {
        Purchases.sharedInstance.logInWith(userId) { customerInfo, created ->
            val expirationDate = customerInfo.latestExpirationDate
            viewModel.preferenceStorage.latestExpirationDate =
                expirationDate?.toString()
        }
    }
    private fun onViewCreatedCustomAdState(
        state: CustomReklamState?
    ) {
        if (state != null) {
            state.data?.let { customReklamResponse ->
                if ((customReklamResponse.customReklamDataList?.size ?: 0) > 0) {
                    customAdData = customReklamResponse.customReklamDataList?.first()
                    viewModel.customAd.postValue(customAdData)
                }
            }
        }
    }

    private fun onViewCreatedCustomAdStateNested(
        state: CustomReklamState?
    ) {
        if (state != null) {
            state.data?.let { customReklamResponse ->
                if ((customReklamResponse.customReklamDataList?.size ?: 0) > 0) {
                    customAdData = customReklamResponse.customReklamDataList?.first()
                    viewModel.customAd.postValue(customAdData)
                }
            }
        }
    }

    /**
     * Serializes the replaceable properties to JSON with Gson and stores them; a missing or empty
     * list leaves the stored value untouched.
     */
    private fun onViewCreatedUserConfig(
        response: UserConfigResponse?
    ) {
        if (response != null) {
            response.data?.let {
                if (!it.replaceableProperties.isNullOrEmpty() && (it.replaceableProperties?.size
                        ?: 0) > 0
                ) {
                    val gson = Gson()
                    val propertiesType = object : TypeToken<ArrayList<ReplaceableKey?>?>() {}.type
                    val values = gson.toJson(it.replaceableProperties, propertiesType)
                    viewModel.preferenceStorage.replaceableKeyValues = values.toString()
                }
            }
        }
    }

    /**
     * Stores the preferences and the use-my-gold don't-show-again flag; a missing flag counts as
     * false.
     */
    private fun onViewCreatedPreferences(
        response: UserPreferencesResponse?
    ) {
        if (response != null) {
            coreMainViewModel.preferenceStorage.userPreferences = response.data?.preferences
            coreMainViewModel.preferenceStorage.useMyGoldDontShowAgain =
                response.data?.preferences?.useMyGoldDontShowAgain == true
        }
    }

    private fun onViewCreatedUserProfile(
        response: UserProfileResponse?
    ) {
        if (response != null) {
            getUserLevelControl()

            response.data?.let {
                if (checkDeviceInfo(it) || coreMainViewModel.preferenceStorage.missingDeviceInfo) {
                    deviceCheck()
                }
            }

            response.data?.let {
                it.id?.let {
                    setRevenueCatUserId(it.toString())
                }
            }

            if (viewModel.preferenceStorage.isLoggedNow) {
                viewModel.preferenceStorage.isLoggedNow = false

                coreMainViewModel.preferenceStorage.productIsEnabled = null
                coreMainViewModel.postLanding(viewModel.preferenceStorage.activeLandingKey)
            }

            if (!viewModel.preferenceStorage.isShowLanguageChoose) {
                LogoutProcess.restartApp(
                    requireContext(),
                    requireActivity(),
                    "changeLanguageLoggedUser"
                )
            }

            if (isShowRemaining) {
                isShowRemaining = false
                isOpenedRemaining = false

                openSendFortunePage(selectedProductType, selectedProductType.toString())
            }

            if (viewModel.customAd.value == null && !viewModel.preferenceStorage.isPremium) {
                customReklamViewModel.getCustomReklam()
                customReklamViewModel.customReklamResponse.observe(
                    viewLifecycleOwner,
                    ::onViewCreatedCustomAdStateNested
                )
            }

            if (isCheckNotifPerm()) {
                coreMainViewModel.preferenceStorage.isCheckNotificationPermission = true
                checkNotificationPermission()
            }
        }
    }

    private fun onViewCreatedSnackbarToggle(
        show: Boolean?
    ) {
        if (show!!) {
            getSnackBar()
            snackbar?.show()
        } else {
            snackbar?.let { snackbar?.dismiss() }
        }
    }

    /**
     * Signed-in users open their profile; others log the guest event and go to login.
     */
    private fun onViewCreatedProfileClick(
        it: View
    ) {
        if (viewModel.preferenceStorage.isUserSignedIn) {
            findNavController().navigate(R.id.profileView, null, options)
        } else {
            viewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GuestHomepageProfileIconClick)
            findNavController().navigate(R.id.login_fragment, null, options)
        }
    }

    /**
     * Posting null consumes the event, so the sheet does not reopen when the observer receives the
     * value again; the null that arrives next is ignored.
     */
    private fun onViewCreatedSpeedResult(
        fortune: UserFortuneModel?
    ) {
        if (fortune != null) {
            viewModel.navigateToSpeed.postValue(null)
            getBottomSheetSpeed(fortune)
        }
    }

    private fun onViewCreatedDeeplinkResult(
        deeplink: String?
    ) {
        if (deeplink != null) {
            viewModel.navigateToHomeInterstitial.postValue(null)
            selectedProductDeeplink = deeplink

            if (viewModel.checkIsShowInterstitialPopup()) {
                showSubsTriggeredQuestionPopup()
            } else {
                showInterstitial()
            }
        }
    }

    /**
     * Hides loading, keeps the landing product list for getProductOptions lookups and copies the
     * ad loading timeout from remote config; a response without data keeps the previous list.
     */
    private fun onStartLandingResult(
        response: CoreLandingResponse?
    ) {
        viewModel.loadingDialogView.hide()

        if (response?.data != null) {
            coreProductList = response.data!!

            viewModel.preferenceStorage.adloadingTimeoutSeconds =
                viewModel.firebaseRemoteConfigDataSource.AdLoaderCounter()

            checkSoftUpdate()
        }
    }

    private fun onStartAvailabilityResult(
        response: UserAvailabilityResponse?
    ) {
        if (response != null) {
            if (response.data != null) {
                availabilityList = response.data!!
                viewModel.preferenceStorage.natalChartIsEnabled = viewModel.creditManager
                    .getSubProductInfoNewHome(
                        "birth_chart",
                        availabilityList
                    )?.isEnabled ?: false
            }
        }
    }

    /**
     * Hides the loading dialog when an availability error arrives; a null message is ignored.
     */
    private fun onStartLoadingHide(
        message: String?
    ) {
        if (message != null) {
            viewModel.loadingDialogView.hide()
        }
    }
    // Routes a deeplink title observed from the view model to the matching screen or action.
    private fun onDeeplinkReceived(fragment: MainFragment, deeplink: String?) {
        // A non-null title is consumed: loading is hidden and the title is reset to null, so the
        // LiveData does not replay it to a rebuilt view; that null then arrives here again and
        // matches no branch.
        if (null != deeplink) {
            fragment.viewModel.loadingDialogView.hide()
            fragment.viewModel.deeplinkTitle.postValue(null)
        }

        when (deeplink) {

            Deeplink.anasayfa.value,
            Deeplink.home.value -> {
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Home.value)
            }

            Deeplink.tarot.value -> {
                fragment.adapterClick(Deeplink.tarot.value)
            }

            // The literal string "drinkforme" is accepted as well as the enum value.
            Deeplink.drinkforme.value,
            "drinkforme" -> {
                fragment.adapterClick(Deeplink.drinkforme.value)
            }

            Deeplink.coffee.value -> {
                fragment.adapterClick(Deeplink.coffee.value)
            }

            Deeplink.coffeecup.value -> {
                // Guests pick a coffee option in onboarding, others go through the normal coffee
                // flow.
                if (fragment.isGuestFlowActive){
                    fragment.findNavController().navigate(R.id.onboardingCoffeeChooseFragment, null, fragment.options)
                } else {
                    fragment.adapterClick(Deeplink.coffee.value)

                }
            }

            Deeplink.clairvoyance.value -> {
                fragment.adapterClick(Deeplink.clairvoyance.value)
            }

            Deeplink.genie.value -> {
                fragment.adapterClick(Deeplink.genie.value)
            }

            Deeplink.horoscope.value -> {
                fragment.adapterClick(Deeplink.horoscope.value)
                // The click is logged as a premium or non-premium event by handleEventClick.
                handleEventClick(
                    Events.AstrologyV2PremiumHomepageClick,
                    Events.AstrologyV2HomepageClick,
                    fragment.viewModel,
                    "MainFragment"
                )
            }

            Deeplink.compatibility.value -> {
                fragment.adapterClick(Deeplink.compatibility.value)
            }

            Deeplink.motivational.value,
            Deeplink.newMotivational.value,
            Deeplink.motivation.value -> {
                // deeplink is non-null here because it equalled one of the listed values.
                fragment.adapterClick(deeplink!!)
            }

            Deeplink.biorhythm.value -> {
                fragment.adapterClick(Deeplink.biorhythm.value)
            }

            Deeplink.dailymoon.value,
            Deeplink.mooncalendar.value -> {
                fragment.adapterClick(deeplink!!)
            }

            Deeplink.dream_fortune.value,
            Deeplink.dream.value -> {
                fragment.adapterClick(Deeplink.dream_fortune.value)
            }

            Deeplink.birth_chart.value -> {
                fragment.openAstrology("NATAL")
                handleEventClick(
                    Events.NatalHomeClick,
                    Events.NatalHomeClick,
                    fragment.viewModel,
                    "MainFragment"
                )
            }

            Deeplink.handreading.value -> {
                fragment.adapterClick(Deeplink.handreading.value)
                fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.PalmistryHomeClick.eventName,
                    "MainFragment",
                    Events.PalmistryHomeClick.eventAdjustId
                )
            }

            Deeplink.chat.value -> {
                fragment.adapterClick(Deeplink.chat.value)
            }

            Deeplink.chat_genie.value -> {
                fragment.adapterClick(Deeplink.chat_genie.value)
            }

            Deeplink.wheel.value -> {
                fragment.adapterClick(Deeplink.wheel.value)
            }

            Deeplink.kursun.value -> {
                if (fragment.viewModel.preferenceStorage.isUserSignedIn)
                    fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.KursunHomeClick.eventName,
                        "MainFragment",
                        Events.KursunHomeClick.eventAdjustId
                    )
                else {
                    fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.GuestKursunHomeClick.eventName,
                        "MainFragment",
                        Events.GuestKursunHomeClick.eventAdjustId
                    )
                }
                fragment.adapterClick(Deeplink.kursun.value)
            }

            "myreadings" -> {
                // "myreadings" opens the inbox tab like the inbox and notifications links.
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Inbox.value)
            }

            Deeplink.promocode.value -> {
                fragment.findNavController().navigate(
                    R.id.subsPageFragment, null, fragment.options
                )
            }

            Deeplink.notifications.value -> {
                fragment.viewModel.firebaseAnalyticsHelper.logUiEvent(
                    "Notifications Page",
                    "Notifications Page",
                    null,
                    null
                )
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Inbox.value)
            }

            "login" -> {
                fragment.findNavController().navigate(
                    R.id.login_fragment, null, fragment.options
                )
            }

            Deeplink.premium.value,
            Deeplink.elite.value,
            Deeplink.subspage.value
            -> {
                    // Same paywall route as adapterClick uses for premium and elite.
                    fragment.viewModel.setIsShowPaywall()
                    fragment.findNavController().navigate(R.id.subsPageFragment, null, fragment.options)
            }

            "reamingTime" -> {
                // Non-premium users get the remaining-time dialog; premium users get the
                // remaining-time screen sliding up.
                if (fragment.viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value) {
                    fragment.showRemainingTime()
                } else {
                    fragment.findNavController().navigate(
                        R.id.remaingView, null, fragment.slideInBottom
                    )
                }

            }

            Deeplink.profile.value -> {
                if (fragment.viewModel.preferenceStorage.isUserSignedIn)
                    fragment.findNavController().navigate(
                        R.id.profileView,
                        null,
                        fragment.options
                    )
                else {
                    fragment.findNavController().navigate(
                        R.id.login_fragment, null, fragment.options
                    )
                }
            }

            Deeplink.contactus.value -> {
                fragment.findNavController().navigate(
                    R.id.contact_fragment, null, fragment.options
                )
            }

            Deeplink.settings.value -> {
                fragment.findNavController().navigate(
                    R.id.settings_fragment, null, null
                )
            }

            Deeplink.dailyhoroscope.value -> {
                fragment.adapterClick(Deeplink.horoscope.value)
            }

            Deeplink.faq.value -> {
                fragment.findNavController().navigate(
                    R.id.help_fragment, null, null
                )
            }

            "restorepurchase" -> {
                // On success, the restored customer info is kept in purchaserInfo, isPremium
                // becomes true when any entitlement is active, and the result is written to
                // preferences.
                Purchases.sharedInstance.restorePurchasesWith(onSuccess = { purchaserInfo ->
                    fragment.purchaserInfo = purchaserInfo

                    fragment.isPremium = fragment.purchaserInfo?.entitlements?.all?.entries?.find {
                        it.value.isActive
                    } != null

                    fragment.viewModel.preferenceStorage.isPremium = fragment.isPremium
                })
            }

            Deeplink.giftgold.value -> {
                fragment.showGiftGoldPopup()
            }

            Deeplink.goldconvert.value -> {
                // The gold popup opens in watch-ad mode; the branch then depends on the product
                // selected last: chat repeats the profile check, cin opens its page directly, and
                // others arm FORTUNE_MODE so that a watched ad asks for a gold conversion.
                fragment.viewModel.preferenceStorage.productPopupMode =
                    NoGoldPopupButtonMode.WATCH_AD.value
                when (fragment.selectedProductType) {
                    ProductType.chat -> fragment.checkedUserProfileHoroscopeInfo(ProductType.chat)
                    ProductType.cin -> {
                        fragment.openFortunePage(fragment.selectedProductType)
                    }
                    else -> {
                        fragment.adMode = AdMode.FORTUNE_MODE
                        fragment.isGoldConvert = true
                        fragment.openProductGoldPopup(NoGoldPopupButtonMode.WATCH_AD)
                    }
                }
            }

            Deeplink.inbox.value -> {
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Inbox.value)
            }

            Deeplink.favorites.value -> {
                // isOpenFavorite is set before the tab switch, for the inbox tab to read.
                fragment.viewModel.preferenceStorage.isOpenFavorite = true
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Inbox.value)
            }

            Deeplink.goldwallet.value -> {
                fragment.findNavController().navigate(
                    R.id.goldHistoryFragment, null, fragment.options
                )
            }

            Deeplink.substatus.value -> {
                fragment.findNavController().navigate(
                    R.id.membershipLevelFragment,
                    null,
                    fragment.options
                )
            }

            Deeplink.subsdiscount.value -> {
            }
            "carkifelek" -> {
            }

            Deeplink.social.value -> {
                fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.homeSocialClick.eventName,
                    "MainFragment",
                    Events.homeSocialClick.eventAdjustId
                )
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Social.value)
            }

            "socialInbox" -> {
                // The room id moves from the application object into socialDataManager and is
                // cleared there, so it is used once.
                fragment.viewModel.socialDataManager.waitingRoomId = MainApplication.mInstance?.roomId
                MainApplication.mInstance?.roomId = null
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Social.value)
            }

            "socialProfile" -> {
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Social.value)
                // The social tab is selected first and the profile screen then opens as a separate
                // activity.
                val intent = UserProfileActivity.starterIntent(fragment.requireContext())
                fragment.startActivity(intent)
            }
            Deeplink.manifesto.value -> {
                fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.ManifestPushClick.eventName,
                    "MainFragment",
                    Events.ManifestPushClick.eventAdjustId
                )
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Inbox.value)
            }

            Deeplink.daily_product_popup.value -> {
                // Freemium users get the be-premium button and others the purchase button; a
                // freemium user choosing biorhythm opens its page instead.
                val defaultMode = if (fragment.viewModel.preferenceStorage.userLevel == UserTypes.FREEMIUM.value) {
                    NoGoldPopupButtonMode.BE_PREMIUM
                } else {
                    NoGoldPopupButtonMode.PURCHASE
                }
                if ((fragment.selectedProductType == ProductType.biorhythm) && (fragment.viewModel.preferenceStorage.userLevel == UserTypes.FREEMIUM.value)) {
                    fragment.openFortunePage(fragment.selectedProductType)
                } else {
                    fragment.openProductGoldPopup(defaultMode)
                }
            }

            "express" -> {
                // Arms EXPRESS_MODE with the waiting fortune id and its product, so watchAdExpress
                // can send the express reading after the rewarded ad; no waiting overlay is added
                // on this path.
                fragment.adMode = AdMode.EXPRESS_MODE
                fragment.fortuneIdExpress = fragment.viewModel.waitingFortuneID.value
                fragment.productTypeExpress = ProductTypeManager.getProductById(fragment.fortuneIdExpress ?: "")
                MainApplication.getInstance()?.adsManager?.showRewarded(fragment.requireActivity(), RewardedAdType.ExpressRewarded.toString())

                Handler(Looper.getMainLooper()).postDelayed({

                }, 800)
            }

            "remainingWatchAd" -> {
                // isOpenedRemaining holds back onStart's profile refresh while this ad runs; the
                // waiting overlay follows the request.
                fragment.adMode = AdMode.REMAINING_MODE
                fragment.isOpenedRemaining = true
                MainApplication.getInstance()?.adsManager?.showRewarded(fragment.requireActivity(), ProductType.expressReadingRewarded.toString())
                fragment.addWaitingAdUI()
            }

            ProductUnavailReason.MAX_PERIOD_COUNT.value -> {
                val defaultMode = NoGoldPopupButtonMode.MAX_DAILY_LIMIT
                // Premium users at the period limit get the purchase popup, others the daily-limit
                // popup.
                if (fragment.viewModel.preferenceStorage.isPremium) {
                    fragment.openProductGoldPopup(NoGoldPopupButtonMode.PURCHASE)
                } else {
                    fragment.openProductGoldPopup(defaultMode)
                }
            }
            ProductUnavailReason.MAX_TOTAL_COUNT.value -> {
                fragment.openProductGoldPopup(NoGoldPopupButtonMode.MAX_TOTAL_COUNT)
            }

            "focusPage" -> {
                fragment.findNavController().navigate(R.id.onboardingFocusFragment, null, null)
            }

            "astrologyOpen" -> {
                fragment.adapterClick(Deeplink.horoscope.value)
            }

            // Page names from PreviousPage reopen the product they name, mostly through
            // adapterClick.
            PreviousPage.NATAL_ASTROLOGY.pageName -> {
                fragment.openAstrology("NATAL")
            }

            "TRANSIT" -> {
                fragment.adapterClick(Deeplink.horoscope.value)
            }
            PreviousPage.DREAM.pageName -> {
                fragment.adapterClick(Deeplink.dream_fortune.value)
            }
            PreviousPage.COMPATIBILITY_NEW_PREMIUM.pageName -> {
                fragment.openNewSubsCompatibility()
            }
            PreviousPage.CHAT_BOT.pageName -> {
                fragment.adapterClick(Deeplink.chat.value)
            }
            PreviousPage.GENIE_BOT.pageName -> {
                fragment.adapterClick(Deeplink.chat_genie.value)
            }
            PreviousPage.MOTIVATION.pageName -> {
                fragment.adapterClick(Deeplink.motivation.value)
            }
            "SocialHomePeople" -> {
                // Switches to the social tab and hides the bottom bar and the banner.
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Social.value)
                fragment.viewModel.navigateToBottom(false)
                fragment.viewModel.adsManager.hideBanner()
                val socialFragment: Fragment = SocialHomeFragment()
                val bundle = Bundle()
                bundle.putInt("PAGER_INDEX", 0)
                socialFragment.arguments = bundle
            }
            Deeplink.editprofile.value -> {
                if (fragment.viewModel.preferenceStorage.isUserSignedIn) {
                    fragment.findNavController().navigate(R.id.profileedit_fragment, null, null)
                } else {
                    fragment.findNavController().navigate(R.id.login_fragment, null, fragment.options)
                }
            }
            Deeplink.shareandwin.value -> {
                if (fragment.viewModel.preferenceStorage.isUserSignedIn) {
                    fragment.findNavController().navigate(R.id.shareWinFragment, null, null)
                } else {
                    fragment.findNavController().navigate(R.id.login_fragment, null, fragment.options)
                }
            }
            Deeplink.livechat.value -> {
                fragment.checkedUserProfileHoroscopeInfo(ProductType.chat)
            }
            Deeplink.cosmicmatch.value,  Deeplink.tilematch.value-> {
                fragment.adapterClick(Deeplink.tilematch.value)
            }
            Deeplink.natalchart.value -> {
                fragment.checkedUserProfileHoroscopeInfo(ProductType.birthChart)
            }
            Deeplink.countdownpaywall.value -> {
                // Signed-in non-premium users get a forced countdown offer, marked as shown so
                // showPopups does not add the custom popup; signed-out users go to login and
                // premium users get nothing.
                if (fragment.viewModel.preferenceStorage.isUserSignedIn && !fragment.viewModel.preferenceStorage.isPremium) {
                    fragment.isShownCountDownPremiumOffer = true
                    fragment.setCountdownPremiumOffer(true)
                } else if (!fragment.viewModel.preferenceStorage.isUserSignedIn) {
                    fragment.findNavController().navigate(R.id.login_fragment, null, fragment.options)
                }
            }
        }
    }
    // Clears the stored session and returns to the welcome screen.
    private fun onLogoutResponse(body: CoreApiResponseBody?) {
        // Runs when the logout response is non-null: local user data and flags are cleared,
        // RevenueCat is logged out, and a new task starts at the welcome screen with isLogout set.
        if (body != null) {
            viewModel.preferenceStorage.removeUser()
            viewModel.preferenceStorage.removeUserApiKey()
            viewModel.preferenceStorage.photoFile = null
            viewModel.preferenceStorage.isPremium = false
            viewModel.preferenceStorage.userLevel = -2
            viewModel.preferenceStorage.isCheckUserIDForWelcomePage = false
            viewModel.preferenceStorage.isShowMoreShowed = false
            viewModel.preferenceStorage.isCheckUserIDForSocialOnboarding = false
            // isPremium was set to false just above, so the push manager is built as non-premium
            // when it cancels the daily push.
            LocalPushManager(requireContext(), viewModel.preferenceStorage.isPremium).cancelPushDailyFortune()
            Purchases.sharedInstance.logOut()
            val intent = Intent(requireContext(), WelcomeActivity::class.java)
            intent.putExtra("isLogout", true)
            // CLEAR_TASK with NEW_TASK leaves the welcome screen as the task's only activity;
            // finish also ends this one.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
            requireActivity().finish()
        }
    }

    private fun onUpdateRequiredResponse(body: CoreApiResponseBody?) {
        if (body != null) {
            // A dialog that is already showing is kept instead of opening a second one.
            if (updateDialog?.isShowing != true) {
                updateDialog = UpdateMaterialDialog(requireContext()).also { it.showDialog() }
            }
        }
    }

    private fun onMaintenanceResponse(body: CoreApiResponseBody?) {
        if (body != null) {
            // The same task-clearing flags replace the whole task with the maintenance screen.
            val intent = Intent(requireContext(), MaintenanceActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
        }
    }

    private fun onUserCreditFreeResponse(response: UserCreditFreeResponse?) {
        // Reports the gift-gold result and refreshes the wallet either way; a null response counts
        // as failure.
        if (response?.flag == CoreResponseTypes.SUCCESS.flag) {
            showSnackBarSuccess(binding.mainActivityLayout, getString(R.string.defaultSuccessMessage))
        } else {
            showSnackBarError(binding.mainActivityLayout, getString(R.string.defaultErrorMessage))
        }
        coreMainViewModel.getUserWallet()
    }

    private fun onExpressFortuneResponse(body: CoreApiResponseBody?) {
        // On success refreshes the wallet and fortunes, then sets the response LiveData to null so
        // the success is not shown again when the observer re-attaches; that null then only hides
        // loading.
        viewModel.loadingDialogView.hide()
        if (body != null) {
            coreMainViewModel.getUserWallet()
            showSnackBarSuccess(binding.mainActivityLayout, getString(R.string.readingSuccessCompleted))
            viewModel.navigateToRefreshFortunes.postValue(true)
            viewModel.preferenceStorage.isRefreshFortune = true
            viewModelFortuneSuccess.get_getFortuneExpressResponse().value = null
        }
    }

    // Shows the premium success screen only when the user was not premium before.
    private fun onPremiumResponse(body: CoreApiResponseBody?) {
        if (!viewModel.preferenceStorage.isPremium && !viewModel.preferenceStorage.isSocialPremium) {
            findNavController().navigate(R.id.premium_fragment_success, null, null)
        }
        // Marks premium and drops the stored receipt, so checkSubErrorReceipt does not run for it
        // again.
        viewModel.preferenceStorage.isPremium = true
        viewModel.preferenceStorage.lastReceiptData = null
    }

    private fun onGoldConvertResponse(response: GoldConvertResponse?) {
        // Acts only while showGoldAnimation is armed: it updates the cached wallet and header,
        // posts null to the wallet and availability LiveData and plays the coin drop. A null
        // response shows an error whatever the flag.
        if (response != null) {
            if (showGoldAnimation) {
                showGoldAnimation = false
                viewModel.loadingDialogView.hide()
                response.data?.wallet?.let { wallet ->
                    coreMainViewModel.creditManager.userWallet?.wallet = wallet
                    setCreditCount(wallet.totalGolds)
                }
                coreMainViewModel._getUserWalletResponse.postValue(null)
                coreMainViewModel._getAvailabilityResponse.postValue(null)
                getGoldAnimationFullScreen()
            }
        } else {
            showSnackBarError(binding.mainActivityLayout, getString(R.string.landingPageErrorTitle))
        }
    }

    /**
     * Opens the screen for a product once access is settled. kahve first asks camera or gallery,
     * several products go through checkedUserProfileHoroscopeInfo, and types without a branch do
     * nothing.
     */
    internal fun openFortunePage(productType: ProductType?) {
        when (productType) {
            ProductType.tarot -> {//tarot kartlari bakma
                findNavController().navigate(R.id.tarotCardChoose, null, options)
            }
            ProductType.kahve -> {
                openGalleryVsCamera()
            }
            ProductType.wheel -> {//sans carki
                findNavController().navigate(R.id.wheelFragment, null, options)
            }
            ProductType.durugoru -> {
                findNavController().navigate(R.id.clairvoyanceView, null, options)
            }
            ProductType.drinkforme -> {
                findNavController().navigate(R.id.fortune_drink_for_me, null, options)
            }
            ProductType.dailymoon -> {//ayin mesaji
                findNavController().navigate(R.id.dailyMoonFragment, null, options)
            }
            ProductType.cin -> {//genie
                findNavController().navigate(R.id.genieViewAction, null, null)
            }
            // Both horoscope products go through the same profile check first.
            ProductType.astroloji -> {
                checkedUserProfileHoroscopeInfo(productType)
            }
            ProductType.birthChart -> {
                checkedUserProfileHoroscopeInfo(productType)
            }
            // Biorhythm and compatibility open from the same check (checkedUserProfileHoroscopeInfo has their cases).
            ProductType.biorhythm, ProductType.compatibility -> {
                checkedUserProfileHoroscopeInfo(productType)
            }
            ProductType.motivational -> {
                openMotivational()
            }
            ProductType.newMotivational -> {
                getMotivationalSelectedCategory(viewModel.preferenceStorage.selectMotivationalCategory)
            }
            ProductType.handreading -> {
                openPalmReading()
            }
            // The dream and lead-pouring screens open after the profile check, as their branches there say.
            ProductType.dream_fortune, ProductType.kursun -> checkedUserProfileHoroscopeInfo(productType)
            else -> {}
        }
    }

    /**
     * Opens biorhythm when the landing options enable it and productInfo is known; a disabled
     * product posts the premium deep link, and a null productInfo does nothing.
     */
    private fun openBiorhythm() {
        val product =
            viewModel.creditManager.getProductOptions("biorhythm", coreProductList)

        if (product?.isEnabled == true) {
            productInfo?.let {
                val directions =
                    MainFragmentDirections.biorhtymScreen(productInfo = it)
                findNavController().navigate(directions)
            }
        } else {
            viewModel.deeplinkTitle.postValue("premium")
        }
    }

    /**
     * Does nothing for a null list; choosing an account recreates the activity.
     */
    private fun openChangeAccountDialog(type: ChangeAccountDialogType, list: ArrayList<DeviceAccountModel>?) {
        list?.let {
            val dialog = ChangeAccountDialog(requireContext(), type, viewModel)
            dialog.openChangeAccountDialog(viewLifecycleOwner, it) {
                requireActivity().recreate()
            }
        }
    }

    /**
     * Each card stores the mode, dismisses the sheet and runs the permission check, which opens
     * the upload screen once the permission is held.
     */
    private fun openGalleryVsCamera() {
        if (activity != null && isAdded) {
            val materialDialog = MaterialDialog(requireActivity(), BottomSheet(LayoutMode.WRAP_CONTENT))
            materialDialog.show {
                customView(R.layout.layout_select, scrollable = true, horizontalPadding = true)
                cornerRadius(18f)
                lifecycleOwner(this@MainFragment)
            }
            materialDialog.onDismiss { }
            materialDialog.onShow { }
            val view = materialDialog.getCustomView()
            val cardViewGallery: CardView = view.findViewById(R.id.cardViewGallery)
            val cardViewCamera: CardView = view.findViewById(R.id.cardViewCamera)
            val imgBack: ImageView = view.findViewById(R.id.imgBack)
            imgBack.setOnClickListener { materialDialog.dismiss() }
            // coffeeMode 0 = camera, 1 = gallery
            cardViewCamera.setOnClickListener {
                coffeeMode = 0
                materialDialog.dismiss()
                permissionGalleryAndCamera()
            }
            cardViewGallery.setOnClickListener {
                coffeeMode = 1
                materialDialog.dismiss()
                permissionGalleryAndCamera()
            }
        }
    }

    /**
     * showGoldAnimation is armed first, so a gold conversion started from the dialog plays the
     * coin drop; clicks go to GoldSpendingClickListener.
     */
    private fun openGoldSpendingDialog(type: GoldSpendingDialogType) {
        showGoldAnimation = true
        GoldSpendingDialog(requireContext(), viewModel, coreMainViewModel, this, type)
            .openUseOrConvertDialog(GoldSpendingClickListener(this))
    }

    /**
     * Parses the stored signs with Gson; with no friend name stored it opens the harmony form,
     * otherwise the reading for the saved friend with a null message.
     */
    private fun openNewSubsCompatibility() {
        val json = viewModel.preferenceStorage.signs
        val gson = GsonBuilder().create()
        val signs = gson.fromJson(json, Signs::class.java)

        if (viewModel.preferenceStorage.friendName.isNullOrEmpty()) {
            findNavController().navigate(R.id.horoscopeHarmonyFragment, null, null)
        } else {
            val userSign = viewModel.preferenceStorage.yourSignName
            val directions = MainFragmentDirections.mainPageToCompabilityReading(
                viewModel.preferenceStorage.friendName,
                signs,
                null,
                userSign
            )
            findNavController().navigate(directions)
        }
    }

    /**
     * Posts astroloji as the send type, then opens the stored friend's reading when
     * ProductAvailableManager.isLimitExceeded is true for productInfo and a friend name is stored,
     * passing reason as the message; otherwise it opens the harmony form.
     */
    private fun openCompatibility() {
        viewModel.fortuneSendType.postValue(ProductType.astroloji)
        val limitExceeded = ProductAvailableManager.isLimitExceeded(productInfo)
        val product =
            viewModel.creditManager.getProductOptions("compatibility", coreProductList)
        val isEnabled = product?.isEnabled == true
        val json = viewModel.preferenceStorage.signs
        val gson = GsonBuilder().create()
        val signs = gson.fromJson(json, Signs::class.java)
        val friendName = viewModel.preferenceStorage.friendName

        if (limitExceeded && !friendName.isNullOrEmpty()) {
            val name = friendName ?: ""
            val godMessage = reason
            val userSign = viewModel.preferenceStorage.yourSignName
            val directions = MainFragmentDirections.actionNavigationMainToHarmonyReadingFragment(
                name,
                signs,
                godMessage,
                userSign
            )

            findNavController().navigate(directions)
            viewModel.navigateToBottom(false)
        } else {
            findNavController().navigate(R.id.horoscopeHarmonyFragment, null, null)
        }
    }

    /**
     * Adds the screen on top of the container in parentFragmentManager with zoom animations and a
     * back stack entry, so back removes it; allowStateLoss lets the commit run after state has
     * been saved.
     */
    private fun openMolybdomancy() {
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
            )
            addToBackStack("MolybdomancyStartFragment")
            add(
                R.id.fragmentContainerView,
                MolybdomancyStartFragment.createInstance(),
                null
            )
        }
    }

    /**
     * Given to ProductGoldPopup as its second action; it shows the macro music ad through the ads
     * manager.
     */
    private fun openMacromusicForGold() {
        val macromusic = MainApplication.instance?.adsManager
        macromusic?.showMacroMusic(parentFragmentManager)
    }

    /**
     * Given to ProductGoldPopup: arms FORTUNE_MODE, requests the rewarded ad for rewardedAdType
     * and adds the waiting overlay 500 ms later.
     */
    internal fun openAdForGold() {
        adMode = AdMode.FORTUNE_MODE
        val ads = MainApplication.instance?.adsManager
        ads?.showRewarded(requireActivity(), rewardedAdType.toString())
        Handler(Looper.getMainLooper()).postDelayed({
            addWaitingAdUI()
        }, 500)
    }

    /**
     * Same add-on-top pattern as openMolybdomancy; productSendType picks the astrology mode and
     * defaults to DAILY.
     */
    private fun openAstrology(productSendType: String = "DAILY") {
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
            )
            addToBackStack("AstrologyFragment")
            add(R.id.fragmentContainerView, AstrologyFragment.createInstance(productSendType), null)
        }
    }

    /**
     * Opens category selection when isProductCreateAvailable holds or productInfo is null, else
     * the motivation screen with no category. adsEnable is true unless the landing options
     * explicitly disable the product.
     */
    private fun openMotivational() {
        val product =
            viewModel.creditManager.getProductOptions("motivational", coreProductList)
        val adsEnable = product?.isEnabled != false
        val limitExceeded = ProductAvailableManager.isProductCreateAvailable(productInfo)

        if (limitExceeded || productInfo == null) {
            val directions =
                MainFragmentDirections.mainToMotivationSelectCategoryFragment(productInfo, adsEnable)
            findNavController().navigate(directions)
        } else {
            getMotivationalSelectedCategory(null)
        }
    }

    /**
     * The start page opens when the product is enabled and isChatAvailable holds, else the paywall
     * page; enabled but not available opens CHAT_BOT_PAYWALL.
     */
    private fun openChatBot(productSendType: String = "MELVOLIO_BOT") {
        val productName =
            if (productSendType == "GENIE_BOT") Deeplink.chat_genie.value else Deeplink.chat.value
        val isEnable = GoldSpendManager.isEnabled(coreMainViewModel, productName)
        val productInfo: FortuneInfoModel? =
            GoldSpendManager.getProductInfo(coreMainViewModel, productName)
        val limitExceeded = ProductAvailableManager.isChatAvailable(productInfo)
        val dialogName = if (isEnable && limitExceeded) "CHAT_BOT_START" else "CHAT_BOT_PAYWALL"

        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
            )
            addToBackStack("ChatBotStartFragment")
            add(
                R.id.fragmentContainerView,
                ChatBotStartFragment.createInstance(
                    pageType = dialogName,
                    chatBotType = productSendType,
                    productInfo = productInfo,
                ),
                null
            )
        }
    }

    /**
     * Same add-on-top pattern as the other overlays, for the notification-permission screen.
     */
    private fun openNotificationPopup(){
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out
            )
            addToBackStack("NotificationPermissionFragment")
            add(
                R.id.fragmentContainerView,
                NotificationPermissionFragment(),
                null
            )
        }
    }
    /**
     * Only missing main info blocks the palm screen; HOROSCOPE_INFO still opens it, unlike in
     * checkedUserProfileHoroscopeInfo.
     */
    private fun openPalmReading() {
        //palm reading can send directly
        viewModel.fortuneSendType.value = ProductType.handreading
        isGuestFlowActive = guestManager.isGuestFlowActive()

        val userInfo = coreMainViewModel.preferenceStorage.userProfile
            ?: coreMainViewModel.userProfileResponse.value?.data
            ?: coreMainViewModel.userProfile.value

        val validation = UserValidation.userProfileValidation(userInfo)

        if (validation == ValidationType.MAIN_INFO) {
            findNavController().navigate(R.id.fortune_input, null, options)
        } else {
            openPalmSend()
        }
    }

    /**
     * Uses replace instead of add, so the container's current fragment is swapped out and back
     * restores it.
     */
    private fun openPalmSend() {
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out, R.anim.zoom_in_fade_in, R.anim.zoom_out_fade_out)
            addToBackStack(PalmSendFragment::class.simpleName)
            replace(R.id.fragmentContainerView, PalmSendFragment.createInstance())
        }
        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.PalmistryCam.eventName,
            "MainFragment",
            Events.PalmistryCam.eventAdjustId
        )
    }

    /**
     * Replaces the container content with the gold popup; its callbacks start a rewarded ad, start
     * the macro music ad, or feed a deeplink back into adapterClick.
     */
    private fun openProductGoldPopup(buttonMode: NoGoldPopupButtonMode?) {
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out_new, R.anim.fade_out_new, R.anim.slide_out_top)
            addToBackStack("")
            replace(
                R.id.fragmentContainerView,
                ProductGoldPopup.createInstance(buttonMode?.value, selectedProductType?.name, ::openAdForGold, ::openMacromusicForGold) {
                    adapterClick(it)
                }
            )
        }
    }

    /**
     * Shows the gold purchase sheet; on a purchase it logs the given event and calls purchaseGold
     * for a non-null request.
     */
    private fun openPurchaseBottomSheet(event: Events) {
        val bottomSheetDialog = PurchaseGoldDialog(
            Events.GoldDrawerButtonClick,
            getString(R.string.goldDrawerGold),
            getString(R.string.goldDrawer1Gold),
            getString(R.string.goldDrawerTitle),
            getString(R.string.goldDrawerText),
            getString(R.string.goldDrawerButton),
        )
        bottomSheetDialog.show(parentFragmentManager, "purchaseGoldBottomSheetDialog")
        bottomSheetDialog.purchaseGoldListener = {
            coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
                event.eventName,
                "MainFragment",
                event.eventAdjustId
            )
            it?.apply { purchaseGold(this) }
        }
    }

    /**
     * Central entry for opening a product. Signed-out users reach free entry screens for a few
     * products and otherwise user_info (guests) or login. For signed-in users it snapshots the
     * product's landing options and availability into fields, then chat products need only the
     * profile check and the rest follow GoldSpendManager's verdict.
     */
    private fun openSendFortunePage(type: ProductType?, deeplink: String) {

        viewModel.firebaseAnalyticsHelper.startFortuneEvent(type)

        viewModel.fortuneSendType.value = type

        guestManager.setProductType(type)

        if (viewModel.preferenceStorage.isUserSignedIn.not()) {
            when (type) {
                ProductType.kahve -> {
                    findNavController()
                        .navigate(MainFragmentDirections.actionNavigationMainToCoffeeUpload(coffeeMode))
                }
                ProductType.tarot -> {
                    findNavController().navigate(R.id.tarotCardChoose, null, options)
                }
                ProductType.durugoru -> {
                    findNavController().navigate(R.id.clairvoyanceView, null, options)
                }
                ProductType.drinkforme -> {
                    findNavController().navigate(R.id.fortune_drink_for_me, null, options)
                }
                ProductType.chat_genie -> {
                    findNavController().navigate(R.id.genieViewAction)
                }
                else -> {
                    if (isGuestFlowActive) {
                        viewModel.navigateToFortuneCategory("user_info")
                    } else {
                        viewModel.navigateToFortuneCategory("login")
                    }
                }
            }
        } else {

            selectedProductType = type

            // A deeplink containing drinkforme is looked up as coffee for availability, while
            // productOptions below still uses the original deeplink.
            deeplinkWithoutDrinkfm =
                if (deeplink.contains(Deeplink.drinkforme.value)) Deeplink.coffee.value else deeplink

            selectedDeeplink = deeplink
            productOptions = viewModel.creditManager.getProductOptions(deeplink, coreProductList)
            // A product missing from the landing list counts as enabled.
            isEnabledProduct = productOptions?.isEnabled != false

            productInfo = viewModel.creditManager.getProductInfoNewHome(deeplinkWithoutDrinkfm, availabilityList)

            // showNoUse also counts as true when the options are missing.
            val showNoUseGold = productOptions?.showNoUse != false
            val isLimitExceededTemp = ProductAvailableManager.isLimitExceeded(productInfo)
            val isUnavailableTemp = ProductAvailableManager.isProductUnAvailable(productInfo)
            val reasonTemp = productInfo?.reason ?: ""

            val isDailyProductTemp = ProductAvailableManager.isDailyProduct(type?.name, coreMainViewModel)

            val hasTotalGoldTemp = viewModel.creditManager.canSendReadingTypeNewHome(productInfo)
            val hasDailyFreeGoldTemp = viewModel.creditManager.canSendDailyFreeReadingTypeNewHome(productInfo)

            isLimitExceeded = isLimitExceededTemp
            isUnavailable = isUnavailableTemp
            reason = reasonTemp
            isDailyProduct = isDailyProductTemp
            hasTotalGold = hasTotalGoldTemp
            hasDailyFreeGold = hasDailyFreeGoldTemp

            viewModel.preferenceStorage.setSelectedProduct(selectedProductType?.toString())
            sendEventHomeClick(type)

            // Guests choosing astrology with enough gold skip the gold check.
            if (isGuestFlowActive && type == ProductType.astroloji && hasTotalGold) {
                openFortunePage(type)
            } else if (type == ProductType.chat || type == ProductType.chat_genie) {

                // Chat opens when either the product is enabled or showNoUse isn't false; only
                // both false stops it.
                if (showNoUseGold || isEnabledProduct) {
                    checkedUserProfileHoroscopeInfo(type)
                }
            } else {
                // Popups and limits are not opened here but posted to deeplinkTitle, so
                // onDeeplinkReceived opens them; dialogs for spending gold open directly.
                when (goldSpendControl()) {
                    GoldSpendControlResultType.OPEN_FORTUNE_PAGE -> openFortunePage(selectedProductType)
                    GoldSpendControlResultType.OPEN_SUBS_PAGE -> {
                        viewModel.preferenceStorage.setSelectedInactiveProduct(
                            selectedProductType.toString()
                        )
                        sendEventInactiveProductClick(selectedProductType)
                        //Kullanıcı uyum falı için açmak istediğinde dogum bilgileri gelsin.
                        if (type == ProductType.compatibility) {
                            checkedUserProfileHoroscopeInfo(type)
                        } else {
                            viewModel.deeplinkTitle.postValue("premium")
                        }
                    }
                    GoldSpendControlResultType.REMAINING_TIME -> {
                        viewModel.deeplinkTitle.postValue("reamingTime")
                    }
                    GoldSpendControlResultType.MAX_PERIOD_COUNT -> {
                        viewModel.deeplinkTitle.postValue(ProductUnavailReason.MAX_PERIOD_COUNT.value)
                    }
                    GoldSpendControlResultType.DAILY_PRODUCT_POPUP -> {
                        viewModel.deeplinkTitle.postValue(Deeplink.daily_product_popup.value)
                    }
                    GoldSpendControlResultType.GOLD_CONVERT -> {
                        viewModel.deeplinkTitle.postValue(Deeplink.goldconvert.value)

                    }
                    GoldSpendControlResultType.USE_AND_REMAINING -> {
                        openGoldSpendingDialog(GoldSpendingDialogType.USE_AND_REMAINING)
                    }
                    GoldSpendControlResultType.USE_PREMIUM -> {
                        openGoldSpendingDialog(GoldSpendingDialogType.USE_PREMIUM)
                    }
                    GoldSpendControlResultType.USE_OR_CONVERT -> {
                        openGoldSpendingDialog(GoldSpendingDialogType.USE_OR_CONVERT)
                    }
                    GoldSpendControlResultType.ERROR -> {
                        // An error refetches availability; the user has to choose the product
                        // again.
                        coreMainViewModel.getAvailability()
                    }
                    GoldSpendControlResultType.MAX_TOTAL_COUNT -> {
                        viewModel.deeplinkTitle.postValue(ProductUnavailReason.MAX_TOTAL_COUNT.value)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Explains the denied permission with permissionError and offers the app's details page in
     * system settings, opened in a new task.
     */
    private fun openSettings() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val view = layoutInflater.inflate(R.layout.layout_dialog_permisson_error, null)
        val settings = view.findViewById<TextView>(R.id.tvSettings)
        val close = view.findViewById<TextView>(R.id.tvClose)
        val title = view.findViewById<TextView>(R.id.tvTitle)

        val alertDialog = dialogBuilder.create()
        alertDialog.setView(view)

        title.text = permissionError

        settings.setOnClickListener {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context?.packageName, null)
            ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
            startActivity(intent)
            alertDialog.dismiss()
        }

        close.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    /**
     * When tilematch is enabled, fetches tier rewards and starts UnityActivity with the reward
     * text, the custom ad and, for a level above 0, the checkpoint; when disabled only the click
     * is logged.
     */
    private fun openUnityGame() {
        val unityGameStatus = GoldSpendManager.isEnabled(coreMainViewModel, "tilematch")

        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.CosmicMatchHomepageClick.eventName,
            "MainFragment",
            Events.CosmicMatchHomepageClick.eventAdjustId
        )

        if (unityGameStatus) {
            coreMainViewModel.loadingDialogView.show(requireActivity())

            // The value held before the request is captured so that LiveData's replay of an older
            // response is skipped; removeObservers drops observers left by earlier taps so one
            // response starts the game once.
            val staleTierRewards = gameViewModel.tierRewardsResponse.value
            gameViewModel.getTierRewards()

            gameViewModel.tierRewardsResponse.removeObservers(viewLifecycleOwner)
            gameViewModel.tierRewardsResponse.observe(viewLifecycleOwner) { result ->
                if (result === staleTierRewards) return@observe
                coreMainViewModel.loadingDialogView.hide()

                result?.let {
                    val tierRewardsList = it.data?.rewards?.let { rewards -> rewards.getTierRewardsList() }
                    val checkpointData = it.data?.checkpoint
                    val i = Intent(requireContext(), UnityActivity::class.java)

                    i.putExtra("tierRewards", tierRewardsList)
                    i.putExtra("customAd", customAdData)

                    if ((checkpointData?.level ?: 0) > 0)
                        i.putExtra("checkpoint", checkpointData)

                    startActivity(i)
                }
            }

            // An error hides loading and shows a generic message.
            gameViewModel.errorResponse.observe(viewLifecycleOwner) {
                coreMainViewModel.loadingDialogView.hide()
                it?.let {
                    showSnackBarError(binding.mainActivityLayout, getString(R.string.defaultErrorMessage))
                }
            }
        }
    }

    /**
     * Asks for the camera in mode 0 and image access otherwise, then opens the upload screen, the
     * system prompt or the settings dialog.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    private fun permissionGalleryAndCamera() {
        val permissions = ArrayList<String>()

        if (coffeeMode == 0) {
            permissionError = getString(R.string.permissionsCameraOpenSettingsDescription)
            permissions.add(Manifest.permission.CAMERA)
        } else {
            permissionError = getString(R.string.permissionsLibraryOpenSettingsDescription)
            // Android 13 and later use READ_MEDIA_IMAGES, earlier versions READ_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }

        // Held: open upload; PermissionUtils.hasPermissionsAnswered true: ask the system with the
        // mode's request code; otherwise: the settings dialog.
        if ((EasyPermissions.hasPermissions(
                requireContext(),
                *permissions.toTypedArray()
            ))
        ) {
            findNavController().navigate(
                MainFragmentDirections.actionNavigationMainToCoffeeUpload(
                    coffeeMode
                )
            )
        } else if (PermissionUtils.hasPermissionsAnswered(permissions)) {
            requestPermissions(permissions.toTypedArray(), PermissionUtils.getRequestCode(coffeeMode))
        } else {
            openSettings()
        }
    }



    /**
     * Opens the remaining-time dialog, whose be-premium button buys the chosen package through
     * subscriptionInterfaces. The callbacks are assigned right after the dialog opens, before a
     * click can use them; a success report opens the premium success screen with MAIN_FRAGMENT as
     * the previous page.
     */
    private fun prepareRemainingTime() {
        val remainingTimeDialog = GoldSpendingDialog(requireContext(),
            viewModel,
            coreMainViewModel,
            viewLifecycleOwner,
            GoldSpendingDialogType.REMAINING)
        remainingTimeDialog.openRemainingTimeDialog(object : BePremiumClickEvent {
            override fun click(packageSub: Package?) {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.RemainingTimePopupBePremiumButtonClick.eventName,
                    "RemainingTimeDialog", Events.RemainingTimePopupBePremiumButtonClick.eventAdjustId
                )
                // A missing package shows a generic error instead of starting a purchase.
                if (packageSub != null) {
                    premiumViewModel.inAppManager.purchaseProductSub(
                        packageSub, subscriptionInterfaces, requireActivity()
                    )
                }
                else {
                    showSnackBarError(
                        binding.mainActivityLayout,
                        getString(R.string.defaultErrorMessage)
                    )
                }
            }
        }, premiumViewModel,reason)
        viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost("newCountdownScreenSeen",
            "newCountdownScreenSeen")

        subscriptionInterfaces = object : SubscriptionInterfaces{
            override fun onFail() {
                Timber.d("")
            }

            override fun onSuccess(token: String, sku: String) {
                Timber.d("")
            }

            override fun onSuccessReport(
                productId: String?, maskedCreditCard: String?, sku: CustomerInfo, pSub: Package?)
            {
                val premiumInAppResponseSub =
                    viewModel.inAppManager.subscriptionSuccessReport(productId, sku, pSub, maskedCreditCard)
                val action =
                    MainFragmentDirections.mainPageToPremiumSuccess(premiumInAppResponseSub,
                        PreviousPage.MAIN_FRAGMENT.pageName)
                findNavController().navigate(action)
            }

            override fun restorePurchase() {
                findNavController().navigate(R.id.premium_fragment_success, null, null)
            }
        }
    }

    /**
     * Posts the purchase and observes its result and error; a success updates the header count and
     * totalCredits.
     */
    private fun purchaseGold(purchaseGoldRequest: PurchaseGoldRequest){
        chatBotViewModel.postPurchaseGold(purchaseGoldRequest)

        chatBotViewModel.purchaseGoldResponse.observe(viewLifecycleOwner) { purchaseGoldData ->
            if (purchaseGoldData != null) {
                showSnackBarSuccess(
                    binding.mainActivityLayout,
                    getString(R.string.goldDrawerSuccessSnackbar)
                )
                purchaseGoldData.data?.let {
                    val creditCount = it.totalGolds
                    setCreditCount(creditCount)
                    coreMainViewModel.preferenceStorage.totalCredits = creditCount.toFloat()
                }
            }
        }

        chatBotViewModel.purchaseGoldErrorResponse.observe(viewLifecycleOwner) { errorMsg ->
            if (errorMsg != null) {
                showSnackBarError(
                    binding.mainActivityLayout,
                    errorMsg
                )
            }
        }
    }

    /**
     * Restores the bars before removing the overlay: with the social tab selected the header is
     * hidden and the bottom bar left as it is, otherwise both are shown. Then the overlay's timer
     * is stopped and the field cleared.
     */
    fun removeWaitingView() {
        if(viewModel.preferenceStorage.isSocialBottomBarSelected){
            viewModel.navigateToHeaderAll(false)
        } else{
            viewModel.navigateToHeaderAll(true)
            viewModel.navigateToBottom(true)
        }

        adWaitingView?.timerDisable()
        binding.mainActivityLayout.removeView(adWaitingView)
        adWaitingView = null
    }

    /**
     * Only dailymoon logs a home click here.
     */
    private fun sendEventHomeClick(productType: ProductType?) {
        if (productType == ProductType.dailymoon) {
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.MoonCalendarHomeClick.eventName,
                "DailyMoonFragment",
                Events.MoonCalendarHomeClick.eventAdjustId
            )
        }
    }

    /**
     * For dailymoon the success event is stored for a later subscription; for compatibility an
     * event is logged now.
     */
    private fun sendEventInactiveProductClick(productType: ProductType?) {
        when (productType) {
            ProductType.dailymoon -> {
                viewModel.preferenceStorage.subscriptionSuccessEvent =
                    EventModel(Events.MoonCalendarPremiumSuccess)
            }
            ProductType.compatibility -> {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.DailyLoveCompatibility240522.eventName,
                    "MainFragment",
                    Events.DailyLoveCompatibility240522.eventAdjustId
                )
            }
            else -> {}
        }
    }

    /**
     * Called from onStart and, forced, from the countdownpaywall deep link. After the check, a
     * start older than remainingTime minutes is cleared, so a new countdown can begin once the
     * frequency window passes; with remainingTime 15 a start 20 minutes ago is cleared.
     */
    private fun setCountdownPremiumOffer(forceShow: Boolean = false) {
            val countdownPaywallType = getCountdownPaywallType()
            val offer = viewModel.firebaseRemoteConfigDataSource.countDownPremiumOffer()
            val premiumOfferRemainingTime = checkShowCountdownPremiumOffer(offer,forceShow)
            val dif = minutesDifferenceBetweenDate(
                getCurrentDate("yyyy-MM-dd HH:mm:ss"),
                viewModel.preferenceStorage.firstShowTimePremiumOffer
            )
            val remaining : Int = offer?.remainingTime ?: 15
            if (dif > remaining)
                viewModel.preferenceStorage.firstShowTimePremiumOffer = null

            // A forced call shows the popup even when the check returned inactive, with 15 as the
            // time when it returned none.
            if (premiumOfferRemainingTime.isActive || forceShow) {
                if (!viewModel.preferenceStorage.isPremium) {
                    showPaywallCountDown(premiumOfferRemainingTime.remainingTime ?: 15, countdownPaywallType)
                }
            }
    }

    /**
     * Shows the count rounded to two digits; exactly 0.0 is hidden unless remote config asks to
     * show zero gold, and null stays visible.
     */
    private fun setCreditCount(creditCount: Double?){
        val showZeroGold = viewModel.firebaseRemoteConfigDataSource.zeroGoldBeShown()
        binding.tvCreditCount.text = getTwoDigitRound(creditCount)
        binding.tvCreditCount.visibility = if (creditCount != null && creditCount == 0.0 && !showZeroGold) View.GONE else View.VISIBLE
    }

    /**
     * For signed-in users fetches customer info with RevenueCatUserIdCallback, passing the given
     * id or an empty string for null.
     */
    private fun setRevenueCatUserId(googleAdId: String?) {
        if (viewModel.preferenceStorage.isUserSignedIn) {
            Purchases.sharedInstance.getCustomerInfo(
                RevenueCatUserIdCallback(
                    googleAdId ?: "",
                    this
                )
            )
        }
    }

    /**
     * Runs from the billing-ready callback; popups appear only for signed-in, non-guest users
     * outside the astrology page when remote config enables them.
     */
    private fun setWelcomePopups(){
        if (viewModel.firebaseRemoteConfigDataSource.androidPopupsShown() && viewModel.preferenceStorage.isUserSignedIn && !isGuestFlowActive && !viewModel.preferenceStorage.isGuestSession && !viewModel.preferenceStorage.isAstrologyPage) {
            showPopups()
        }
    }

    /**
     * Called from onCreateView and again from onResume. The menu listeners return false, so the
     * bar still handles the selection itself after they run.
     */
    private fun setupBottomNavigationBar() {
        val navGraphIds: List<Int> = listOf(R.navigation.home_graph, R.navigation.inbox_graph, R.navigation.social_graph)

        // Selecting social hides the bottom bar and banner and marks the social tab, which
        // removeWaitingView reads.
        binding.bottomNavigationView.menu.findItem(R.id.social_graph).setOnMenuItemClickListener {
            viewModel.navigateToBottom(false)
            viewModel.adsManager.hideBanner()
            viewModel.firebaseAnalyticsHelper.socialBottomBarIconClick()
            viewModel.preferenceStorage.isSocialTabSelected = true
            viewModel.preferenceStorage.isSocialBottomBarSelected = true
            false
        }
        binding.bottomNavigationView.menu.findItem(R.id.inbox_graph).setOnMenuItemClickListener {
            viewModel.adsManager.setBannerPlacement(RewardedAdType.MelvolioBanner.toString())
            viewModel.preferenceStorage.isSocialTabSelected = false
            viewModel.adsManager.showBanner()
            viewModel.adsManager.startAutoRefresh()
            viewModel.preferenceStorage.isSocialBottomBarSelected = false
            false
        }
        // Selecting home points the ads manager at this layout's banner container.
        binding.bottomNavigationView.menu.findItem(R.id.home_graph).setOnMenuItemClickListener {
            viewModel.adsManager.setAdContainer(
                binding.adContainer,
                placement = RewardedAdType.MelvolioBanner.toString()
            )
            viewModel.adsManager.setBannerPlacement(RewardedAdType.MelvolioBanner.toString())
            viewModel.preferenceStorage.isSocialTabSelected = false
            viewModel.adsManager.startAutoRefresh()
            viewModel.preferenceStorage.isSocialBottomBarSelected = false
            false
        }


        // Each graph gets its own navigation host in childFragmentManager inside
        // fragmentContainerView.
        binding.bottomNavigationView?.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = childFragmentManager,
            containerId = R.id.fragmentContainerView,
            intent = requireActivity().intent,
            viewModel)

        val menuView: ViewGroup? = binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView?

        // Number of menu items is equal to number of child views in BottomNavigationMenuView
        val menuItemCount: Int? = menuView?.childCount
        for (i in 0 until (menuItemCount ?: 0)) {
            if(i == 2 ){  // Only for 2nd index icon change the properties

                val itemView: View? = menuView?.getChildAt(i) as BottomNavigationItemView?

                val layoutParams = itemView?.layoutParams
                val displayMetrics = resources.displayMetrics

                // Update the height and width based on the display density
                layoutParams?.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, displayMetrics).toInt()
                layoutParams?.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, displayMetrics).toInt()

            }
        }

        // On each unread count the badge is taken off the second item and put back only for a
        // count above 0, so zero hides it.
        viewModel.navigateToUnreadCountEvent.startListening { unreadCount ->
            itemView?.removeView(notificationBadge)
            if (unreadCount > 0) {
                val tvUnreadCount = notificationBadge?.findViewById<TextView>(R.id.tvUnreadCount)
                tvUnreadCount?.text = unreadCount.toString()
                // Detach the badge from any previous parent before adding it again
                if (notificationBadge?.parent != null) {
                    (notificationBadge?.parent as ViewGroup).removeView(notificationBadge)
                }
                itemView?.addView(notificationBadge)
            }
        }
    }

    /**
     * Connects the view model's events to the companion handlers.
     */
    private fun setupViewModel() {

        if (viewModel == null) return

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { onLoadingHidden(this, it) })

        viewModel.navigateToFortuneEvent.startListening { onAdapterTextReceived(this, it) }

        viewModel.navigateToHeaderEvent.startListening { onCreditVisibilityChanged(this, it) }

        viewModel.navigateToHeaderImage.startListening { onHeaderImageVisibilityChanged(this, it) }

        viewModel.navigateToBottom.startListening { onNavVisibilityChanged(this, it) }

        viewModel.navigateToHeaderAllEvent.startListening { onHeaderLayoutVisibilityChanged(this, it) }

        viewModel.navigateToFortuneCategory.startListening { onNavigationTargetReceived(this, it) }

        coreMainViewModel.navigateToNotification.observe(viewLifecycleOwner) {
            // A true value runs the permission check and is reset with false.
            if(it!!){
                checkNotificationPermission()
                coreMainViewModel.navigateToNotification.postValue(false)
            }
        }
    }

    private fun showError(error: PurchasesError): Unit {
        val activity: Activity? = this.activity
        if (activity != null) {
            val snackbar: Snackbar = Snackbar.make(activity.findViewById<View>(android.R.id.content), error.message, Snackbar.LENGTH_LONG)
            snackbar.setBackgroundTint(Color.RED)
            snackbar.setTextColor(Color.WHITE)
            snackbar.changeFont()
            snackbar.show()
        }
    }

    /**
     * Arms GIFTGOLD_MODE and shows the gift popup full-screen with the bars hidden. Its watch-ad
     * action removes it, restores the bars, requests the rewarded ad and adds the waiting overlay;
     * closing removes it and restores the bars.
     */
    private fun showGiftGoldPopup(): Unit {
        this.adMode = AdMode.GIFTGOLD_MODE
        this.viewModel.navigateToBottom(false)
        this.viewModel.navigateToHeaderAll(false)
        val requireContext: Context = requireContext()
        val subsPopUpView = SubsPopUpView(requireContext, null, SubsPopUp.GIFT_POP_UP, object : SubsPopUpViewClick {
            override fun watchAd(type: SubsPopUp): Unit {
                binding.mainActivityLayout.removeView(subsPopup)
                viewModel.navigateToBottom(true)
                viewModel.navigateToHeaderAll(true)
                val instance: MainApplication? = MainApplication.instance
                if (instance != null) {
                    val adsManager: AdsManager? = instance.adsManager
                    if (adsManager != null) {
                        val requireActivity: FragmentActivity = requireActivity()
                        adsManager.showRewarded(requireActivity, RewardedAdType.GiftGoldPopupRewarded.toString())
                    }
                }
                addWaitingAdUI()
            }
        })
        this.subsPopup = subsPopUpView
        subsPopUpView.onCloseClick = {
            viewModel.navigateToBottom(true)
            viewModel.navigateToHeaderAll(true)
            binding.mainActivityLayout.removeView(subsPopup)
        }
        this.binding.mainActivityLayout.addView(this.subsPopup, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Records when the home ad was shown, arms HOME_INTERSTITIAL and shows the interstitial with
     * the waiting overlay; a WATCHED or DISMISS status then opens selectedProductDeeplink through
     * watchHomeInterstitial.
     */
    private fun showInterstitial(): Unit {
        if (activity != null) {
            this.viewModel.preferenceStorage.setLastTimeShowHomeAd(getCurrentDate("yyyy-MM-dd HH:mm:ss"))
            this.adMode = AdMode.HOME_INTERSTITIAL
            val instance: MainApplication? = MainApplication.instance
            if (instance != null) {
                val adsManager: AdsManager? = instance.adsManager
                if (adsManager != null) {
                    val requireActivity: FragmentActivity = requireActivity()
                    adsManager.showInterstitial(requireActivity, RewardedAdType.homeInterstitial.toString())
                }
            }
            addWaitingAdUI()
        }
    }

    /**
     * Shows the contact consent dialog, clearing its flag first so it is not shown again. The
     * e-mail option starts selected; Done sends the choice as 1 or 0 and stores it, and More opens
     * the information link in the in-app browser.
     */
    private fun showIysPopup(kVVKModel: KVVKModel): Unit {
        this.viewModel.preferenceStorage.setShowIYSPopup(false)
        val requireContext: Context = requireContext()
        val dialogBehavior: DialogBehavior = ModalDialog
        val materialDialog: MaterialDialog = MaterialDialog(requireContext, dialogBehavior)
        materialDialog.customView(R.layout.layout_iys, scrollable = true, noVerticalPadding = true, horizontalPadding = true)
        materialDialog.show()
        val customView: View = materialDialog.getCustomView()
        val textViewEmail: TextView = customView.findViewById(R.id.textViewEmail)
        textViewEmail.isSelected = true
        // 1 while the e-mail contact option is selected, 0 otherwise
        var type = 1
        textViewEmail.setOnClickListener { view ->
            view.isSelected = !view.isSelected
            type = if (view.isSelected) 1 else 0
        }
        val tvDone: AppCompatButton = customView.findViewById(R.id.tvDone)
        tvDone.setOnClickListener {
            loginViewModel.setUserContact(type)
            loginViewModel.preferenceStorage.setTypeIys(type)
            materialDialog.dismiss()
        }
        val tvMore: TextView = customView.findViewById(R.id.tvMore)
        tvMore.setOnClickListener {
            val intent: Intent = Intent(requireContext(), BrowserActivity::class.java)
            val iysInformationText: Serializable = kVVKModel.isIYSInformationText ?: R.string.kvkkURL
            intent.putExtra("url", iysInformationText)
            startActivity(intent)
        }
        // Loading is hidden when the contact request answers.
        this.loginViewModel.getContactResponse().observe(viewLifecycleOwner) { _: CoreApiResponseBody? ->
            loginViewModel.loadingDialogView.hide()
        }
    }

    /**
     * Loads the packages in lifecycleScope, then shows the variant that paywallType selects and
     * records the showing time; an empty or failed fetch still shows the popup with no packages.
     */
    private fun showPaywallCountDown(remainingTime: Int, paywallType: PaywallType): Unit {
        var paywallCountDownPopup: PaywallCountdownPopup? = null
        var impressionEvent: Events? = null
        var buttonClickEvent: Events? = null
        var successEvent: Events? = null
        lifecycleScope.launch {
            val packages: List<Package> = getCountdownPaywallPackageInfo() ?: emptyList()
            paywallCountDownPopup = PaywallCountdownPopup(requireContext(), packages, remainingTime)
            viewModel.preferenceStorage.setLastShowTimePremiumOffer(getCurrentDate("yyyy-MM-dd HH:mm:ss"))
            when (paywallType) {
                PaywallType.FIRST -> {
                    impressionEvent = Events.CountdownPreOfferDrawerImpression
                    buttonClickEvent = Events.CountdownPreOfferDrawerButton
                    successEvent = Events.CountdownPreOfferDrawerSuccess
                    paywallCountDownPopup?.showDialog()
                }
                PaywallType.SECOND -> {
                    impressionEvent = Events.Countdown2PreOfferDrawerImpression
                    buttonClickEvent = Events.Countdown2PreOfferDrawerButton
                    successEvent = Events.Countdown2PreOfferDrawerSuccess
                    paywallCountDownPopup?.showSecondDialog()
                }
                PaywallType.THIRD -> {
                    impressionEvent = Events.Countdown3PreOfferDrawerImpression
                    buttonClickEvent = Events.Countdown3PreOfferDrawerButton
                    successEvent = Events.Countdown3PreOfferDrawerSuccess
                    paywallCountDownPopup?.showThirdDialog()
                }
                else -> {}
            }
            impressionEvent?.let { event ->
                viewModel.firebaseAnalyticsHelper.logUiEventName(event.eventName, "MainFragment", event.eventAdjustId)
            }
            // Buying goes through subscriptionInterfaces, which by then holds the callbacks
            // assigned below.
            paywallCountDownPopup?.onItemClick = { buyedPackage ->
                buttonClickEvent?.let { event ->
                    viewModel.firebaseAnalyticsHelper.logUiEventName(event.eventName, "MainFragment", event.eventAdjustId)
                }
                viewModel.inAppManager.purchaseProductSub(buyedPackage, subscriptionInterfaces, requireActivity())
            }
        }
        val subscriptionInterfaces2 = object : SubscriptionInterfaces {
            override fun onFail() {
                Timber.d("")
            }

            override fun onSuccess(
                token: String,
                sku: String
            ) {
                Timber.d("")
            }

            override fun onSuccessReport(
                packageName: String?,
                price: String?,
                sku: CustomerInfo,
                purchasedPackage: Package?
            ) {
                val subscriptionSuccessReport: SubscriptionReportParam = viewModel.inAppManager.subscriptionSuccessReport(packageName, sku, purchasedPackage, price)
                // successEvent was set in the branch that showed the popup, before any purchase
                // could report.
                viewModel.firebaseAnalyticsHelper.logUiEventName(successEvent!!.eventName, "MainFragment", successEvent!!.eventAdjustId)
                paywallCountDownPopup?.closeDialog()
                val navDirections: NavDirections = MainFragmentDirections.mainPageToPremiumSuccess(subscriptionSuccessReport)
                findNavController().navigate(navDirections)
            }

            override fun restorePurchase() {
                findNavController().navigate(R.id.premium_fragment_success, null, null)
            }
        }
        this.subscriptionInterfaces = subscriptionInterfaces2
    }

    /**
     * Runs the per-user checks once per sign-in, then shows one of the new-feature popup, the
     * change-account dialog, or the custom subscription popup for non-premium users when
     * isNotOpenDay passes for both the app open day and the subscription open day. Delayed popups
     * are skipped when the activity is gone or another popup is up, and today is recorded as the
     * open day at the end.
     */
    private fun showPopups(): Unit {
        val premiumPageReminderDay: Int = this.viewModel.firebaseRemoteConfigDataSource.premiumPageReminderDay()
        if (this.viewModel.preferenceStorage.isUserSignedIn) {
            if (!this.viewModel.preferenceStorage.isCheckUserIDForWelcomePage) {
                isCheckUserIDForWelcomePage()
            }
            if (!this.viewModel.preferenceStorage.isCheckUserIDForSocialOnboarding) {
                isCheckUserIDForSocialOnboarding()
            }
        }
        if (!this.viewModel.preferenceStorage.isNewWelcomeShowed && this.viewModel.firebaseRemoteConfigDataSource.isNewMelvolioPopupActive) {
            // The subs open day is set with the new-feature popup, so the custom popup's reminder
            // period counts from today.
            this.viewModel.preferenceStorage.setNewWelcomeShowed(true)
            this.viewModel.preferenceStorage.setSubsOpenDay(Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
            Handler(Looper.getMainLooper()).postDelayed({
                val activity: Activity? = this.activity
                if (activity != null && !activity.isDestroyed && subsPopup == null) {
                    val subsPopUpView = SubsPopUpView(requireContext(), null, SubsPopUp.NEW_FEATURE_POPUP)
                    subsPopup = subsPopUpView
                    binding.mainActivityLayout.addView(subsPopUpView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                }
            }, 3000L)
        } else if (checkPremiumAccount()) {
            changeAccountPopup()
        } else if (!this.isShownCountDownPremiumOffer && isNotOpenDay(1, this.viewModel.preferenceStorage.getAppOpenDay()) && isNotOpenDay(premiumPageReminderDay, this.viewModel.preferenceStorage.getSubsOpenDay()) && this.viewModel.preferenceStorage.getUserLevel() != UserTypes.PREMIUM.value) {
            Handler(Looper.getMainLooper()).postDelayed({
                val activity: Activity? = this.activity
                if (activity != null && !activity.isDestroyed && subsPopup == null) {
                    val subsPopUpView = SubsPopUpView(requireContext(), null, SubsPopUp.CUSTOM_POP_UP)
                    subsPopup = subsPopUpView
                    binding.mainActivityLayout.addView(subsPopUpView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
                }
            }, 1000L)
        }
        updateOpenDay()
    }
    private fun showWelcomePopup() {
        if (activity != null && isAdded) {
            if (!viewModel.preferenceStorage.isPremium &&
                viewModel.firebaseRemoteConfigDataSource.isNewWelcomePaywall) {
                findNavController().navigate(R.id.welcomeNewUserPaywall, null, options)
            } else {
                findNavController().navigate(R.id.welcomeNewFragment, null, options)
            }
        }
    }

    private fun showSubsPageReSeePopup() {
        if (activity != null && isAdded) {
            val firebaseAnalyticsHelper = viewModel.firebaseAnalyticsHelper
            val events = Events.SubsPageReSeeAfterDays
            firebaseAnalyticsHelper.logUiEventName(events.eventName, "SubsPageFragment", events.eventAdjustId)
            val bundle = bundleOf(Events.SubsPageReSeeAfterDaysBePremium.eventName to true)
            viewModel.loadingDialogView.hide()
            findNavController().navigate(R.id.subsPageFragment, bundle, options)
        }
    }

    /**
     * Records today's day of year, then asks whether to go premium before the home interstitial:
     * yes opens the paywall, no shows the interstitial. Dismissing without an answer reopens the
     * question while the fragment is at least CREATED; once either answer's flag is true, later
     * dismissals do not reopen it.
     */
    private fun showSubsTriggeredQuestionPopup() {
        viewModel.preferenceStorage.lastTimeShowsubsTriggerQhomeIntersititial =
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

        // Dialog oluÅŸtur ve set et
        val materialDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        materialDialog.cornerRadius(12f)
        materialDialog.lifecycleOwner(this) // Lifecycle ownerini set et

        // Custom view'Ä± set et
        materialDialog.customView(R.layout.layout_subs_trigger_question_popup, scrollable = true)
        materialDialog.show()

        // Butonlara tÄ±klama olaylarÄ±nÄ± dinle
        val customView = materialDialog.getCustomView()
        val btnYes = customView.findViewById<AppCompatButton>(R.id.btnYes)
        val tvNo = customView.findViewById<TextView>(R.id.tvNo)

        btnYes.setOnClickListener {
            val firebaseAnalyticsHelper = viewModel.firebaseAnalyticsHelper
            val subsTriggerQhomeIntersititialYes = Events.subsTriggerQhomeIntersititialYes
            firebaseAnalyticsHelper.logUiEventName(
                subsTriggerQhomeIntersititialYes.eventName, "MainFragment",
                subsTriggerQhomeIntersititialYes.eventAdjustId
            )
            viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes = true
            materialDialog.dismiss()
            viewModel.setIsShowPaywall()
            findNavController().navigate(R.id.subsPageFragment, null, null)
        }
        tvNo.setOnClickListener {
            val firebaseAnalyticsHelper = viewModel.firebaseAnalyticsHelper
            val subsTriggerQhomeIntersititialNo = Events.subsTriggerQhomeIntersititialNo
            firebaseAnalyticsHelper.logUiEventName(
                subsTriggerQhomeIntersititialNo.eventName, "MainFragment",
                subsTriggerQhomeIntersititialNo.eventAdjustId
            )
            viewModel.preferenceStorage.subsTriggerQhomeIntersititialNo = true
            materialDialog.dismiss()
            showInterstitial()
        }
        // Dialog dismiss listener
        materialDialog.setOnDismissListener {
            // Unanswered question shows the popup again
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                !viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes &&
                !viewModel.preferenceStorage.subsTriggerQhomeIntersititialNo) {
                showSubsTriggeredQuestionPopup()
            }
        }
    }

    private fun updateOpenDay() {
        viewModel.preferenceStorage.appOpenDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    }

    /**
     * The locale is set before inflation so the views resolve resources in the chosen language.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: "")
        binding = FragmentMainBinding.inflate(inflater, container, false)

        val bottomNavigationView = binding.bottomNavigationView
        val menuView: BottomNavigationMenuView
        // Bildirim sayÄ±sÄ±nÄ± gÃ¶steren badge
        menuView = bottomNavigationView.getChildAt(
            0
        ) as BottomNavigationMenuView
        itemView =
            menuView.getChildAt(1) as BottomNavigationItemView?


        if (coreMainViewModel.landingResponse.value?.data == null)
            coreMainViewModel.postLanding(viewModel.preferenceStorage.activeLandingKey)
        notificationBadge = menuView.inflate(
            com.melvolio.app.R.layout.item_unread_count
        )

        // Restores the custom ad kept in the shared model.
        if (customAdData == null) {
            if (viewModel.customAd.value != null) customAdData =
                viewModel.customAd.value
        }


        lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )

        options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.zoom_in_fade_in)
            .setExitAnim(R.anim.zoom_out_fade_out)
            .setPopEnterAnim(R.anim.zoom_in_fade_in)
            .setPopExitAnim(R.anim.zoom_out_fade_out)
            .build()

        slideInBottom = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.slide_in_bottom)
            .setExitAnim(R.anim.fade_out_new)
            .setPopEnterAnim(R.anim.fade_out_new)
            .setPopExitAnim(R.anim.slide_out_top)
            .build()


        setupBottomNavigationBar()

        onBillingReady = {
            setWelcomePopups()
        }
        // onBillingReady runs when billing is ready, which is when the welcome popups are
        // considered.
        viewModel.inAppManager.init(requireContext(), onBillingReady)


        setupViewModel()

        //  subscription of user wallet
        coreMainViewModel.getUserWallet()
        // Requests below are skipped when the shared model already holds a response; the observers
        // still attach, and LiveData delivers the cached value to them.
        coreMainViewModel.userWalletResponse.observe(viewLifecycleOwner, Observer { onUserWalletLoaded(this, it) })

        if (coreMainViewModel._systemAppDefaultResponse.value == null)
            coreMainViewModel.systemAppDefault()
        coreMainViewModel.systemAppDefaultResponse.observe(viewLifecycleOwner, Observer { onSystemAppDefaultsLoaded(this, it) })

        if (coreMainViewModel._getDeviceAccountsResponse.value == null)
            coreMainViewModel.getDeviceAccounts()
        coreMainViewModel.getDeviceAccountsResponse.observe(viewLifecycleOwner, Observer { onDeviceAccountsLoaded(this, it) })



        // header staff
        binding.linearLayoutCreditCount.setOnClickListener(MainFragmentViewClickListener(this,3))
        // When the user answered yes and the view is rebuilt with selectedProductDeeplink still
        // set, the flag is reset and the pending interstitial is shown.
        if (viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes) {
            viewModel.preferenceStorage.subsTriggerQhomeIntersititialYes = false
            if (!selectedProductDeeplink.isNullOrEmpty()) {
                showInterstitial()
            }
        }
        binding.imgViewHeader.setOnClickListener(MainFragmentViewClickListener(this,4))

        return binding.root
    }

    /**
     * A grant runs permissionGalleryAndCamera again, which now finds the permission and opens
     * upload. A denial without a rationale to show opens the settings dialog; other denials go to
     * PermissionUtils.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGalleryAndCamera()
        } else if (permissions.isEmpty() || grantResults.isEmpty()) {
            return
        } else if (!shouldShowRequestPermissionRationale(permissions.first())) {
            openSettings()
        } else {
            PermissionUtils.doDeniedPermission(requestCode, grantResults.first())
        }
    }

    /**
     * Points the banner at this layout with the current placement and resumes the custom ad video.
     * With a cached wallet response, the stored wallet's totalGolds goes into preferences, the
     * cached response and the header; otherwise the wallet is fetched.
     */
    override fun onResume() {
        super.onResume()


        setupBottomNavigationBar()

        viewModel.adsManager.setAdContainer(
            binding.adContainer,
            placement = viewModel.adsManager.getCurrentBannerPlacementId()
        )


        melvolioAdView?.videoResume()

        if (coreMainViewModel._getUserWalletResponse.value?.data == null) {
            coreMainViewModel.getUserWallet()
        } else {

            val preferenceStorage = loginViewModel.preferenceStorage
            val userWallet = preferenceStorage.userWallet
            if (userWallet != null) {
                viewModel.preferenceStorage.totalCredits = userWallet.totalGolds.toFloat()

                coreMainViewModel.userWalletResponse.value?.data?.wallet?.totalGolds =
                    userWallet.totalGolds

                setCreditCount(userWallet.totalGolds)
            }

        }

    }

    /**
     * Stops banner refresh and pauses the custom ad video until onResume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.adsManager.stopAutoRefresh()
        melvolioAdView?.videPause()
    }

    /**
     * Opens the remaining-time dialog.
     */
    private fun showRemainingTime() {
        if (coreMainViewModel.kalanSure.value == null) {
            viewModel.preferenceStorage.getRemainingTime()
        }

        prepareRemainingTime()
    }

    // Reklam bitiminde Ã¶dÃ¼lÃ¼ verelim
    internal fun watchAd() {
        // Reward for FORTUNE_MODE: the overlay goes, the reading is marked as ad-paid and a gold
        // conversion is requested; showGoldAnimation lets onGoldConvertResponse play the coin
        // drop.
        removeWaitingView()
        isShowLoadingAd = false

        viewModel.preferenceStorage.isWatchAdFortune = true

        showGoldAnimation = true

        coreMainViewModel.getGoldConvert()
    }

/**
 * Sends the express reading, with 2 as second argument, only when both id and product are known;
 * the rewarded event is logged either way.
 */
private fun watchAdExpress() {
    removeWaitingView()
    fortuneIdExpress?.let { fortuneId ->
        productTypeExpress?.let { productType ->
            viewModel.preferenceStorage.isSendFortuneExpress = true
            viewModelFortuneSuccess.sendFortuneExpress(fortuneId, 2, productType)
        }
    }
    viewModel.firebaseAnalyticsHelper.expressRewardedEvent()
}

    /**
     * Claims GIFT_GOLD credit; onUserCreditFreeResponse reports the result and refreshes the
     * wallet.
     */
    private fun watchAdGiftGold() {
        removeWaitingView()
        coreMainViewModel.setUserCreditFree(UserCreditTypes.GIFT_GOLD.type)
    }

    /**
     * Builds a unique reward id from userID and the current millis, so user 123 at 456789 ms gives
     * "123_456789", and stores the millis as adFortuneSpeedTimer.
     */
    private fun watchAdRemaining() {
        removeWaitingView()
        val tempItemID = Calendar.getInstance().timeInMillis
        val itemID = viewModel.preferenceStorage.userID + "_" + tempItemID

        reamingViewModel.errorMessage.observe(viewLifecycleOwner) {
            showSnackBarError(binding.mainActivityLayout, getString(R.string.landingPageErrorTitle))
        }
        // As in openUnityGame, the older value is captured so its replay is skipped, and earlier
        // observers are removed first.
        val staleRewardedAds = reamingViewModel.getRewardedAdsResponse.value
        reamingViewModel.getRewardedAdsResponse.removeObservers(viewLifecycleOwner)
        reamingViewModel.getRewardedAdsResponse.observe(viewLifecycleOwner) {
            if (it === staleRewardedAds) return@observe
            coreMainViewModel.getUserWallet()
            isShowRemaining = true
        }

        reamingViewModel.preferences.adFortuneSpeedTimer = tempItemID
        reamingViewModel.getRewardedAds(uniqueId = itemID)
    }

    /**
     * Opens the product the interstitial was shown in front of; nothing happens when none is
     * stored.
     */
    private fun watchHomeInterstitial() {
        selectedProductDeeplink?.let { adapterClick(it) }
    }

    /**
     * Refreshes shared data that is missing or flagged stale, attaches list observers, checks the
     * countdown offer and shows the express popup after a sent reading.
     */
    override fun onStart() {
        super.onStart()

        viewModel.navigateToHeaderAll(true)

        guestManager = GuestManager(viewModel.preferenceStorage)

        isGuestFlowActive = guestManager.isGuestFlowActive()

        // Availability is refetched when missing or flagged; otherwise the cached list is used at
        // once.
        if (coreMainViewModel.availabilityResponse.value?.data == null || coreMainViewModel.preferenceStorage.isNecessaryUpdateAvailability) {
            coreMainViewModel.preferenceStorage.isNecessaryUpdateAvailability = false
            coreMainViewModel.getAvailability()
        } else {
            coreMainViewModel.availabilityList.value?.data?.let {
                availabilityList = it
            }
        }

        // The profile refresh is held back while the remaining-time ad flow is open, leaving
        // isUpdateProfile set for a later start.
        if (coreMainViewModel._getUserProfileResponse.value?.data == null || coreMainViewModel.preferenceStorage.isUpdateProfile) {
            if(!isOpenedRemaining) {
                coreMainViewModel.preferenceStorage.isUpdateProfile = false
                coreMainViewModel.getUserProfile()
            }
        }

        if (coreMainViewModel._getUserPreferencesResponse.value == null) {
            coreMainViewModel.getUserPreferences()
        }

        if (coreMainViewModel.userConfigResponse.value?.data == null) {
            coreMainViewModel.getUserConfig()
        }

        // A null response, as onGoldConvertResponse posts, leaves the list as it was.
        coreMainViewModel.availabilityResponse.observe(viewLifecycleOwner) { result ->
            result?.let { response ->
                response.data?.let {
                    availabilityList = it
                }
            }
        }

        coreMainViewModel.availabilityErrorMessage.observe(viewLifecycleOwner, ::onStartLoadingHide)

        coreMainViewModel.landingResponse.observe(viewLifecycleOwner, ::onStartLandingResult)

        binding.rlLottieGold.setVisibility(View.GONE)

        MainApplication.instance?.adsManager?.startAutoRefresh()

        // Closing the banner sends signed-out users to login and non-premium users to the paywall;
        // premium users stay put.
        MainApplication.instance?.adsManager?.setOnBannerCloseClick {
            viewModel.firebaseAnalyticsHelper.logUiEventName(Events.BannerClose.eventName, "MainFragment", Events.BannerClose.eventAdjustId)
            if(!viewModel.preferenceStorage.isUserSignedIn) {
                findNavController().navigate(R.id.login_fragment, null, options)
            } else {
                if(viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value) {
                    viewModel.setIsShowPaywall()
                    findNavController().navigate(R.id.subsPageFragment, null, options)
                }
            }
        }

        setCountdownPremiumOffer()

        // After a reading was sent, signed-in non-premium users see the express popup once the
        // fragment resumes, with EXPRESS_MODE armed; the flag is cleared in both branches.
        if (viewModel.preferenceStorage.isUserSignedIn && viewModel.preferenceStorage.isSentFortune && viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value) {
            adMode = AdMode.EXPRESS_MODE
            lifecycleScope.launchWhenResumed {
                findNavController().navigate(R.id.fortuneExpressPopup, null, slideInBottom)
            }
            viewModel.preferenceStorage.isSentFortune = false
        } else if (viewModel.preferenceStorage.isSentFortune) {
            viewModel.preferenceStorage.isSentFortune = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // READY stops the waiting timer, SHOWING removes overlays, FAILED swaps in the custom ad
        // when one is loaded and the overlay is still up, WATCHED grants the reward for adMode and
        // clears it, and DISMISS removes overlays and still opens the product behind a home
        // interstitial.
        MainApplication.instance?.adsManager?.setOnAdStatus { result ->
            adStatusType = result

            when (result) {
                AdStatusType.READY -> {
                    adWaitingView?.timerDisable()
                }
                AdStatusType.SHOWING -> {
                    isShowLoadingAd = false
                    removeWaitingView()
                    closeCustomAd()
                }
                AdStatusType.FAILED -> {
                    if (!isShowCustomAd) {
                        removeWaitingView()
                        if (customAdData != null && isShowLoadingAd) {
                            addCustomAdView(customAdData!!)
                        }
                    }
                }

                AdStatusType.WATCHED -> {
                    when (adMode) {
                        AdMode.FORTUNE_MODE -> watchAd()
                        AdMode.EXPRESS_MODE -> watchAdExpress()
                        AdMode.GIFTGOLD_MODE -> watchAdGiftGold()
                        AdMode.REMAINING_MODE -> watchAdRemaining()
                        AdMode.HOME_INTERSTITIAL -> watchHomeInterstitial()
                        else -> {
                            removeWaitingView()
                            closeCustomAd()
                        }
                    }
                    adMode = null
                    viewModel.firebaseAnalyticsHelper.rewardedFortuneEvent(selectedProductType)
                }
                AdStatusType.DISMISS -> {
                    removeWaitingView()
                    closeCustomAd()
                    if (adMode == AdMode.HOME_INTERSTITIAL) {
                        adMode = null
                        watchHomeInterstitial()
                    }
                }
                else -> {}
            }

            // Registered inside the status callback, so it is set again on each ad status; it also
            // opens the pending product for the home interstitial.
            MainApplication.instance?.adsManager?.setOnAdMacroMusicStatus { result ->
                if (adMode == AdMode.HOME_INTERSTITIAL) {
                    adMode = null
                    watchHomeInterstitial()
                }
            }
        }

        // Non-premium users fetch the custom ad when the shared model has none.
        if(viewModel.customAd.value == null) {
            if(!viewModel.preferenceStorage.isPremium) {
                customReklamViewModel.getCustomReklam()
            }
        }

        // An empty or missing list clears the shared custom ad and closes any overlay.
        customReklamViewModel.customReklamResponse.observe(viewLifecycleOwner) { result ->
            result.data?.customReklamDataList?.firstOrNull()?.let { adData ->
                customAdData = adData
                viewModel.customAd.postValue(adData)
            } ?: run {
                viewModel.customAd.value = null
                closeCustomAd()
            }
        }

        coreMainViewModel.userConfigResponse.observe(viewLifecycleOwner, ::onViewCreatedUserConfig)

        coreMainViewModel.userPreferencesResponse.observe(viewLifecycleOwner, ::onViewCreatedPreferences)

        // Shown here and hidden later by the response and error handlers.
        coreMainViewModel.loadingDialogView.show(requireActivity())

        coreMainViewModel.userProfileResponse.observe(viewLifecycleOwner) { result ->
            if (result?.data != null) {
                result.data?.email?.let { viewModel.preferenceStorage.setEmail(it) }
            }
        }

        checkErrorReceipt()
        checkSubErrorReceipt()

        // Connection changes go to the view model.
        NetworkConnection(requireContext()).observe(viewLifecycleOwner, Observer { networkConnection ->
            viewModel.setNetworkConnection(networkConnection)
        })

        if(viewModel.preferenceStorage.isFirstTimePurchase){
            viewModel.preferenceStorage.setBePremiumButtonText(getString(R.string.subsBePremiumFirstTime))
        }else{
            viewModel.preferenceStorage.setBePremiumButtonText(getString(R.string.bePremiumAgain))
        }

        // Code 0 selects the profile-button handler in the companion.
        binding.imageBtnAccount.setOnClickListener(MainFragmentViewClickListener(this, 0))

        viewModel.navigateToSpeed.observe(viewLifecycleOwner) { onViewCreatedSpeedResult(it as UserFortuneModel?) }

        viewModel.navigateToHomeInterstitial.observe(viewLifecycleOwner) { homeInterstitial ->
            // The home screen posts the product's deep link when the home interstitial comes first:
            // the ad is shown and, once it is over, watchHomeInterstitial opens the product.
            if (homeInterstitial is String) {
                // Reset first so the event is consumed once, and a replay to a recreated view
                // sees false.
                viewModel.navigateToHomeInterstitial.value = false
                selectedProductDeeplink = homeInterstitial
                showInterstitial()
            }
        }

        viewModel.deeplinkTitle.observe(viewLifecycleOwner) { deeplinkTitle ->
            deeplinkTitle?.let {
                // The stored deep link is cleared on the next main-loop turn, after the title has
                // been handled.
                Handler(Looper.getMainLooper()).post {
                    viewModel.preferenceStorage.deepLink = null
                }

                onDeeplinkReceived(this, it)
            }
        }

        // Shows the photo, else initials from the first letters of name and surname, upper-cased:
        // name "ab" with surname "cd" gives "AC"; with no name, a plain account icon.
        val photoFile = viewModel.preferenceStorage.photoFile
        if(photoFile != null && photoFile.isNotEmpty()) {
            binding.tvShortNameMain.setVisibility(View.GONE)
            Glide.with(this)
                .load(viewModel.preferenceStorage.photoFile)
                .into(binding.imageBtnAccount)
        } else {
            if(viewModel.preferenceStorage.userProfile?.name.isNullOrEmpty()) {
                binding.tvShortNameMain.setVisibility(View.GONE)
                binding.imageBtnAccount.setImageResource(R.drawable.ic_account_circle)
            } else {
                binding.imageBtnAccount.setImageResource(R.drawable.bg_mask)
                val userProfile = viewModel.preferenceStorage.userProfile
                binding.tvShortNameMain.setVisibility(View.VISIBLE)
                var name = userProfile?.name?.firstOrNull().toString().uppercase(Locale.getDefault())
                if (!userProfile?.surname.isNullOrEmpty()) {
                    name += userProfile?.surname?.firstOrNull().toString().uppercase(Locale.getDefault())
                }
                binding.tvShortNameMain.text = name
            }
        }

        getUserLevelControl()

        // A deep link stored before the view existed is replayed through deeplinkTitle and
        // cleared.
        viewModel.preferenceStorage.deepLink?.let {
            if (it.isNotEmpty()) {
                viewModel.deeplinkTitle.postValue(viewModel.preferenceStorage.deepLink)
                viewModel.preferenceStorage.deepLink = null
            }
        }

        // Signed-in users see the stored count at once; zero is skipped until the wallet arrives.
        if(viewModel.preferenceStorage.totalCredits != 0.0F && viewModel.preferenceStorage.isUserSignedIn) setCreditCount(viewModel.preferenceStorage.totalCredits.toDouble())

        coreMainViewModel.getLogoutResponse.observe(viewLifecycleOwner, ::onLogoutResponse)

        coreMainViewModel.getForceUpdateResponse.observe(viewLifecycleOwner, ::onUpdateRequiredResponse)

        coreMainViewModel.getMaintenanceResponse.observe(viewLifecycleOwner, ::onMaintenanceResponse)

        coreMainViewModel.userCreditFreeResponse.observe(viewLifecycleOwner, ::onUserCreditFreeResponse)

        // Uses the light-mode image for the light theme and the dark one otherwise; a blank URL
        // keeps the default header image.
        viewModel.firebaseRemoteConfigDataSource.getHomePageIcon()?.let {
            val currentTheme = viewModel.preferenceStorage.theme
            val isUserLightModeTheme = (currentTheme ?: UIMode.DEFAULT.value) == UIMode.LIGHT.value
            val imgUrl = if(isUserLightModeTheme) {
                it.lightModeUrl ?: ""
            } else {
                it.darkModeUrl ?: ""
            }
            if (imgUrl.isNotBlank()) {
                Picasso.get()
                    .load(imgUrl)
                    .into(binding.imgViewHeader)
            }
        }

        viewModelFortuneSuccess.getFortuneExpressResponse.observe(viewLifecycleOwner, ::onExpressFortuneResponse)

        premiumViewModel.getSubsReportResponse.observe(viewLifecycleOwner, ::onPremiumResponse)

        coreMainViewModel.getGoldConvertResponse.observe(viewLifecycleOwner, ::onGoldConvertResponse)

        // After an extra purchase the cached availability is taken and the last product is opened
        // again through adapterClick.
        if (coreMainViewModel.preferenceStorage.isExtraPurchase) {
            coreMainViewModel.preferenceStorage.isExtraPurchase = false

            coreMainViewModel.availabilityList.value?.data?.let {
                availabilityList = it
            }

            adapterClick(selectedDeeplink)
        }
    }

    companion object {

        private const val RC_CAMERA_AND_LOCATION = 122
        private const val GALLERY_RQ = 9999


        private fun onGoldAnimationFullScreenEnd(fragment: MainFragment) {
            fragment.binding.lottieCoinDrop.animate()?.cancel()
            fragment.binding.lottieCoinDrop.visibility = View.GONE
            fragment.selectedProductType?.let { fragment.openFortunePage(it) }
        }

        /**
         * Caches the wallet in creditManager, updates the header and totalCredits, and copies the
         * ad and remaining-time settings, with defaults 15, 15 and 10 when absent.
         */
        private fun onUserWalletLoaded(fragment: MainFragment, walletResponse: UserWalletResponse?) {
            // Check if response is null
            walletResponse?.let { response ->
                // Check if data is null
                response.data?.let { data ->
                    // Check if wallet is null
                    data.wallet?.let { wallet ->
                        fragment.coreMainViewModel.creditManager.setWalletUser(wallet)
                        fragment.setCreditCount(wallet.totalGolds)

                        // Save to preferences
                        fragment.coreMainViewModel.preferenceStorage.totalCredits =
                            wallet.totalGolds.toFloat()

                        // Check if gold count changed
                        if (fragment.viewModel.preferenceStorage.lastGoldCount != fragment.viewModel.preferenceStorage.totalCredits) {
                            fragment.goldAnimation()
                        }
                    }
                }

                // Check if data is null for settings
                response.data?.let { data ->
                    // Check if settings is null
                    data.settings?.let { settings ->
                        // Process settings data

                        // Ad reward hour
                        fragment.coreMainViewModel.preferenceStorage.adRewardedHour =
                            settings.adWatchInterval ?: 15

                        // Remaining time
                        fragment.coreMainViewModel.kalanSure.postValue(settings.remainingTime)
                        // setValue delivers at once, and the postValue above delivers the same
                        // value again on a later main-loop turn.
                        fragment.coreMainViewModel.kalanSure.setValue(settings.remainingTime)
                        fragment.coreMainViewModel.preferenceStorage.remainingTime =
                            settings.remainingTime

                        // Ad fortune speed timer
                        fragment.coreMainViewModel.preferenceStorage.adFortuneSpeedTimerCredits =
                            settings.adFortuneSpeedTimer ?: 15

                        // User time reduce reward count left
                        fragment.coreMainViewModel.preferenceStorage.userTimeReduceRewardCountLeft =
                            settings.userTimeReduceRewardCountLeft ?: 10
                    }
                }
            }


        }

        private fun onSystemAppDefaultsLoaded(fragment: MainFragment, defaultsResponse: SystemAppDefaultsResponse?) {
            // Publishes the fortune categories and the kvkk model to the shared model.
            defaultsResponse?.let { response ->
                response.data?.let { data ->
                    data.fortuneCategories?.let { fortuneCategories ->
                        fragment.coreMainViewModel.fortuneAllCategory.postValue(fortuneCategories)
                    }
                }

                response.data?.let { data ->
                    data.kvkk?.let { kvkk ->
                        fragment.coreMainViewModel.kvvkModel.postValue(kvkk)
                        // The IYS popup is shown only for non-guest users when it is enabled
                        if (!fragment.isGuestFlowActive && fragment.viewModel.preferenceStorage.showIYSPopup) {
                            if (fragment.coreMainViewModel.kvvkModel.value?.isIYSEnabled == true) {
                                fragment.showIysPopup(kvkk)
                            }
                        }
                    }
                }
            }
        }

        /**
         * A null response keeps the previous list.
         */
        private fun onDeviceAccountsLoaded(fragment: MainFragment, response: DeviceAccountResponse?) {
            if (response != null) {
                fragment.deviceAccountList = response.data
            }
        }

        /**
         * Premium users get the gold purchase sheet, other signed-in users the paywall, and
         * signed-out users login.
         */
        private fun onGoldIconClick(
            fragment: MainFragment,
            view: View
        ) {
            fragment.viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.HomepageGoldIcon240522.eventName,
                "MainFragment",
                Events.HomepageGoldIcon240522.eventAdjustId
            )
            if (fragment.viewModel.preferenceStorage.isUserSignedIn) {
                if (fragment.viewModel.preferenceStorage.isPremium)
                    fragment.openPurchaseBottomSheet(Events.GoldDrawerBuyGoldSuccess)
                else {
                    fragment.viewModel.setIsShowPaywall()
                    fragment.findNavController().navigate(
                        R.id.subsPageFragment,
                        null,
                        fragment.options
                    )
                }
            } else {
                fragment.viewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GuestHomepageGoldIconClick)
                fragment.viewModel.navigateToFortuneCategory("login")
            }
        }


        /**
         * Opens the AppLovin mediation debugger on header taps only when BuildConfig.DEBUG_FLAVOR
         * is true.
         */
        private fun onMediationDebuggerClick(
            fragment: MainFragment,
            view: View
        ) {
            if (BuildConfig.DEBUG_FLAVOR) {
                AppLovinSdk.getInstance(fragment.requireContext())
                    .showMediationDebugger()
            }
        }


        /**
         * Action of the no-connection snack bar.
         */
        @JvmStatic fun onSnackBarDismissClick(fragment: MainFragment, it: View?) {
            fragment.snackbar?.dismiss()
        }


        // Handlers of MainFragmentViewClickListener, which calls them by its type code: the profile
        // button, the snack bar's action, the coffee sheet's coffee choice, the credit count, the
        // header image, the speed sheet's back button and its two watch-an-ad buttons (with no
        // adsManager no ad is shown, but the waiting UI is still added).
        @JvmStatic fun onProfileButtonClick(fragment: MainFragment, view: View) = fragment.onViewCreatedProfileClick(view)
        @JvmStatic fun onCoffeeChoiceClick(fragment: MainFragment, view: View) = fragment.openSendFortunePage(ProductType.kahve, Deeplink.coffee.value)
        @JvmStatic fun onCreditCountClick(fragment: MainFragment, view: View) = onGoldIconClick(fragment, view)
        @JvmStatic fun onHeaderImageClick(fragment: MainFragment, view: View) = onMediationDebuggerClick(fragment, view)
        @JvmStatic fun onSpeedSheetBackClick(fragment: MainFragment, view: View) = fragment.materialDialogExpress.dismiss()
        @JvmStatic fun onSpeedSheetWatchAdRowClick(fragment: MainFragment, view: View) {
            fragment.materialDialogExpress.dismiss()
            MainApplication.instance?.adsManager?.showRewarded(fragment.requireActivity(), RewardedAdType.ExpressRewarded.toString())
            fragment.addWaitingAdUI()
        }
        @JvmStatic fun onSpeedSheetWatchAdButtonClick(fragment: MainFragment, view: View) = onSpeedSheetWatchAdRowClick(fragment, view)

        /**
         * An error message of any value hides loading.
         */
        private fun onLoadingHidden(fragment: MainFragment, message: String?): Unit {
            fragment.viewModel.loadingDialogView.hide()
        }

        /**
         * An empty result is ignored; others go to adapterClick.
         */
        private fun onAdapterTextReceived(fragment: MainFragment, result: String): Unit {
            if (result.length > 0) {
                fragment.adapterClick(result)
            }
        }

        /**
         * Showing the credit count does not bring rlLottieGold back.
         */
        private fun onCreditVisibilityChanged(fragment: MainFragment, visible: Boolean): Unit {
            if (visible) {
                fragment.binding.linearLayoutCreditCount.visibility = View.VISIBLE
            } else {
                fragment.binding.linearLayoutCreditCount.visibility = View.GONE
                fragment.binding.rlLottieGold.visibility = View.GONE
            }
        }

        /**
         * Shows or hides the header image.
         */
        private fun onHeaderImageVisibilityChanged(fragment: MainFragment, visible: Boolean): Unit {
            if (visible) {
                fragment.binding.imgViewHeader.visibility = View.VISIBLE
            } else {
                fragment.binding.imgViewHeader.visibility = View.GONE
            }
        }

        /**
         * Showing the bar also shows the account image and shows the initials view only when there
         * is no photo; hiding the bar leaves the account image as it is.
         */
        private fun onNavVisibilityChanged(fragment: MainFragment, visible: Boolean): Unit {
            if (visible) {
                fragment.binding.bottomNavigationView.visibility = View.VISIBLE
                fragment.binding.imageBtnAccount.visibility = View.VISIBLE
                val photoFile: String? = fragment.viewModel.preferenceStorage.photoFile
                if (photoFile != null && photoFile.length != 0) {
                    fragment.binding.tvShortNameMain.visibility = View.GONE
                } else {
                    fragment.binding.tvShortNameMain.visibility = View.VISIBLE
                }
            } else {
                fragment.binding.bottomNavigationView.visibility = View.GONE
            }
        }

        /**
         * Shows or hides the whole header.
         */
        private fun onHeaderLayoutVisibilityChanged(fragment: MainFragment, visible: Boolean): Unit {
            if (visible) {
                fragment.binding.layoutHeader.visibility = View.VISIBLE
            } else {
                fragment.binding.layoutHeader.visibility = View.GONE
            }
        }

        /**
         * Known targets open category, profile completion, login or user input; any other string
         * is ignored.
         */
        private fun onNavigationTargetReceived(fragment: MainFragment, result: String): Unit {
            if (result.contentEquals("category")) {
                fragment.findNavController().navigate(R.id.fortune_category_fragment, null, fragment.options)
            } else if (result.contentEquals("complete_profile")) {
                fragment.findNavController().navigate(R.id.complete_profile, null, fragment.options)
            } else if (result.contentEquals("login")) {
                fragment.findNavController().navigate(R.id.login_fragment, null, fragment.options)
            } else if (result.contentEquals("user_info")) {
                fragment.findNavController().navigate(R.id.fortune_input, null, fragment.options)
            }
        }
    }
}
