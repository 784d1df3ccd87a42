package com.melvolio.app.ui.main

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMainBinding
import com.melvolio.app.manager.GuestManager
import com.melvolio.app.model.api.DeviceAccountModel
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.FortuneModel
import com.melvolio.app.model.coreApi.CoreLandingModel
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.Options
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.BrowserActivity
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.SubsPopUpView
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.fortune.chatbot.ChatBotViewModel
import com.melvolio.app.ui.login.LoginViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.reamingtime.ReamingViewModel
import com.melvolio.app.ui.settings.SettingsViewModel
import com.melvolio.app.ui.success.FortuneSuccessViewModel
import com.melvolio.app.ui.unity.GameViewModel
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainFragment : Fragment() {

    private lateinit var binding: FragmentMainBinding

    private var options: NavOptions? = null

    private lateinit var adStatusType: AdStatusType
    val viewModel: MainViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private val viewModelFortuneSuccess: FortuneSuccessViewModel by viewModels()
    private val reamingViewModel: ReamingViewModel by viewModels()
    private val customReklamViewModel: CustomReklamViewModel by viewModels()
    private val gameViewModel: GameViewModel by viewModels()
    private val premiumViewModel: PremiumViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val chatBotViewModel: ChatBotViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    private var checkTimes = arrayOf(60, 300, 600, 3600)
    private lateinit var deviceAccountList: ArrayList<DeviceAccountModel>

    private var selectedDeeplink: String = Deeplink.coffee.value
    private var hasDailyFreeGold = false
    private var isShownCountDownPremiumOffer = false

    private var onBillingReady: (() -> Unit)? = null

    private var isLimitExceeded = false
    private var snackbar: Snackbar? = null
    private lateinit var melvolioAdView: MelvolioAdView

    @Inject
    lateinit var guestManager : GuestManager
    private var isGuestFlowActive = false

    private var availabilityList = arrayListOf<FortuneModel>()
    private var isShowLoadingAd: Boolean = false

    private var productInfo: FortuneInfoModel? = null
    private var selectedProductType: ProductType? = null
    private var selectedProductDeeplink: String? = null
    private var isEnabledProduct = false
    private var isUnavailable = false
    private var reason = ""
    private var hasTotalGold = false
    private var showGoldAnimation = false
    private lateinit var permissionError: String
    private var checkErrorCount = 0
    private var checkSubErrorCount = 0

    private var productTypeExpress: ProductType? = null
    private var materialDialogExpress: MaterialDialog? = null
    private var subsPopup: SubsPopUpView? = null

    private var slideInBottom: NavOptions? = null
    private var fortuneIdExpress: String? = null
    private var isOpenedRemaining = false
    private var productOptions: Options? = null
    private var isShowRemaining = false
    private lateinit var itemView: BottomNavigationItemView

    private var coffeeMode = 0
    private var isDailyProduct: Boolean = false
    private var isGoldConvert = false
    private var isShowCustomAd = false
    private lateinit var customAdData: CustomReklamData

    private lateinit var adMode: AdMode
    private var rewardedAdType: RewardedAdType? = null

    lateinit var subscriptionInterfaces: SubscriptionInterfaces
    private var notificationBadge: View? = null
    private var coreProductList = arrayListOf<CoreLandingModel>()
    private var deeplinkWithoutDrinkfm: String? = null
    private var lp: ConstraintLayout.LayoutParams? = null

    var adWaitingView: AdWaitingView? = null

    enum class AdMode {
        EXPRESS_MODE, FORTUNE_MODE, GIFTGOLD_MODE, REMAINING_MODE, HOME_INTERSTITIAL
    }

    private fun adapterClick(value: String) {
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
            Deeplink.motivational.value, Deeplink.motivation.value -> {
                rewardedAdType = RewardedAdType.MotivationalRewarded
                viewModel.firebaseAnalyticsHelper.logUiEventName(Events.MotivationHomepageClick080622.eventName, "MainFragment", Events.MotivationHomepageClick080622.eventAdjustId)
                openSendFortunePage(ProductType.motivational, Deeplink.motivational.value)
            }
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
                if (viewModel.preferenceStorage.isUserSignedIn()) {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(Events.LoggedUserHomepageWheelClick.eventName, "MainFragment", Events.LoggedUserHomepageWheelClick.eventAdjustId)
                } else {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(Events.NotLoggedUserHomepageWheelClick.eventName, "MainFragment", Events.NotLoggedUserHomepageWheelClick.eventAdjustId)
                }
                openSendFortunePage(ProductType.wheel, Deeplink.wheel.value)
            }
            Deeplink.dailymoon.value, Deeplink.mooncalendar.value -> {
                openSendFortunePage(ProductType.dailymoon, Deeplink.dailymoon.value)
            }
            Deeplink.dream_fortune.value, Deeplink.dream.value -> {
                rewardedAdType = RewardedAdType.DreamRewarded
                viewModel.firebaseAnalyticsHelper.logUiEventName(Events.GenieDreamSelect.eventName, "MainFragment", Events.GenieDreamSelect.eventAdjustId)
                openSendFortunePage(ProductType.dream_fortune, value)
            }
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
            Deeplink.premium.value, Deeplink.elite.value-> {
                viewModel.setIsShowPaywall()
                findNavController().navigate(R.id.subsPageFragment, null, options)
            }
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

    companion object {

        private const val RC_CAMERA_AND_LOCATION = 122
        private const val GALLERY_RQ = 9999

    }

}
