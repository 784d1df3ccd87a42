package com.melvolio.app.ui.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.manager.enums.ProductUnavailReason
import com.melvolio.app.social.ui.home.SocialHomeFragment
import com.melvolio.app.social.ui.userProfile.UserProfileActivity
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.NoGoldPopupButtonMode
import com.melvolio.app.util.enums.BottomNavigationButton
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.handleEventClick
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {

    /**
     * Both are lateinit and must be assigned before any title is routed. Otherwise the branches
     * that pass them throw UninitializedPropertyAccessException.
     */
    private lateinit var options: NavOptions
    private lateinit var slideInBottom: NavOptions

    private var selectedProductType: ProductType? = null
    private var fortuneIdExpress: String? = null
    /**
     * This is assigned only in the "express" branch. Reading it before that throws.
     */
    private lateinit var productTypeExpress: ProductType
    private lateinit var adMode: AdMode

    private var isOpenedRemaining = false
    private var isGoldConvert = false

    private var isShownCountDownPremiumOffer = false

    //GuestLogin
    private var isGuestFlowActive = false

    /**
     * Records which flow started the current ad, so handling after the ad can tell the flows
     * apart.
     */
    internal enum class AdMode {
        EXPRESS_MODE, FORTUNE_MODE, GIFTGOLD_MODE, REMAINING_MODE, HOME_INTERSTITIAL
    }

    companion object

    // Routes a deeplink title observed from the view model to the matching screen or action.
    private fun onDeeplinkReceived(fragment: MainFragment, deeplink: String?) {
        // A non-null title hides the loading dialog and posts null back to deeplinkTitle, so
        // re-observing the LiveData does not route the same title twice. postValue clears it
        // asynchronously, after this call returns.
        if (null != deeplink) {
            fragment.viewModel.loadingDialogView.hide()
            fragment.viewModel.deeplinkTitle.postValue(null)
        }

        // String equality, first matching branch wins. If a Deeplink value, ProductUnavailReason
        // value or PreviousPage name ever equals another branch's string, the earlier branch takes
        // it. A null or unknown title does nothing.
        when (deeplink) {

            Deeplink.anasayfa.value,
            Deeplink.home.value -> {
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Home.value)
            }

            Deeplink.tarot.value -> {
                fragment.adapterClick(Deeplink.tarot.value)
            }

            Deeplink.drinkforme.value,
            "drinkforme" -> {
                fragment.adapterClick(Deeplink.drinkforme.value)
            }

            Deeplink.coffee.value -> {
                fragment.adapterClick(Deeplink.coffee.value)
            }

            Deeplink.coffeecup.value -> {
                // During the guest flow the coffee cup title goes to onboarding coffee selection.
                // Otherwise it is treated as a coffee reading.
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
                // The matched title is passed unchanged, so each alias reaches adapterClick as its
                // own value.
                fragment.adapterClick(deeplink!!)
            }

            Deeplink.biorhythm.value -> {
                fragment.adapterClick(Deeplink.biorhythm.value)
            }

            Deeplink.dailymoon.value,
            Deeplink.mooncalendar.value -> {
                // Both moon titles are passed unchanged rather than mapped to one value.
                fragment.adapterClick(deeplink!!)
            }

            Deeplink.dream_fortune.value,
            Deeplink.dream.value -> {
                // Both dream titles are mapped to dream_fortune.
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

            Deeplink.kursun.value -> {
                // The event logged depends on sign-in state and is sent before the product opens.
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
                    // The paywall flag is set before navigating, so the subscription page sees it
                    // when it opens.
                    fragment.viewModel.setIsShowPaywall()
                    fragment.findNavController().navigate(R.id.subsPageFragment, null, fragment.options)
            }

            "reamingTime" -> {
                // Users who are not premium get the in-place remaining-time flow. Premium users
                // get the remaining view sliding in from the bottom.
                if (fragment.viewModel.preferenceStorage.userLevel != UserTypes.PREMIUM.value) {
                    fragment.showRemainingTime()
                } else {
                    fragment.findNavController().navigate(
                        R.id.remaingView, null, fragment.slideInBottom
                    )
                }

            }

            Deeplink.profile.value -> {
                // Profile, edit profile and share-and-win all send signed-out users to login
                // first.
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
                // Settings, FAQ, focus and edit profile navigate with null options, so these use
                // the default transition.
                fragment.findNavController().navigate(
                    R.id.settings_fragment, null, null
                )
            }

            // Daily horoscope, astrologyOpen and TRANSIT all open the horoscope product.
            Deeplink.dailyhoroscope.value -> {
                fragment.adapterClick(Deeplink.horoscope.value)
            }

            Deeplink.faq.value -> {
                fragment.findNavController().navigate(
                    R.id.help_fragment, null, null
                )
            }

            "restorepurchase" -> {
                // Only the success path is handled here, so a failed restore changes no state. The
                // callback runs later, after this method has returned.
                Purchases.sharedInstance.restorePurchasesWith(onSuccess = { purchaserInfo ->
                    fragment.purchaserInfo = purchaserInfo

                    fragment.viewModel.processForOldUsers(
                        fragment.viewModel.preferenceStorage,
                        fragment.viewModel.onboardingRepository
                    )

                    fragment.isPremium = fragment.purchaserInfo?.entitlements?.find {
                        it.value.isActive
                    } != null

                    fragment.viewModel.preferenceStorage.isPremium = fragment.isPremium

                    if (fragment.isPremium && fragment.isPurchased) {
                        fragment.viewModel.loadingDialogView.show(null)
                        fragment.viewModel.purchasePendingProductIfPremium()
                    }
                })
            }

            Deeplink.giftgold.value -> {
                fragment.showGiftGoldPopup()
            }

            Deeplink.goldconvert.value -> {
                // The popup mode is stored before branching, so it is already set when either path
                // reads preferences.
                fragment.viewModel.preferenceStorage.productPopupMode =
                    NoGoldPopupButtonMode.WATCH_AD.value
                when (fragment.selectedProductType) {
                    // Chat and genie skip the popup and open their page. Every other type,
                    // including null, goes through the watch-ad popup in FORTUNE_MODE.
                    ProductType.chat, ProductType.genie -> {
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
                // The favorite flag is set before switching to Inbox, so the inbox finds it when
                // it opens.
                fragment.viewModel.preferenceStorage.openFavorite = true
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
                // The pending room id is moved to socialDataManager and cleared on the
                // application, so it is consumed only once.
                fragment.viewModel.socialDataManager.waitingRoomId = MainApplication.mInstance?.roomId
                MainApplication.mInstance?.roomId = null
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Social.value)
            }

            "socialProfile" -> {
                // The Social tab is selected first, so the profile activity opens over it and
                // returns to it.
                fragment.bottomNavigationButtonPerformClick(BottomNavigationButton.Social.value)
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
                // FREEMIUM users get BE_PREMIUM and every other level gets PURCHASE. The exception
                // is freemium biorhythm, which opens the page directly.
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
                // The mode, waiting fortune id and product type are captured before the rewarded
                // ad is shown. A null waiting id is looked up as "".
                fragment.adMode = AdMode.EXPRESS_MODE
                fragment.fortuneIdExpress = fragment.viewModel.waitingFortuneID.value
                fragment.productTypeExpress = ProductTypeManager.getProductById(fragment.fortuneIdExpress ?: "")
                MainApplication.getInstance()?.adsManager?.showRewarded(fragment.requireActivity(), RewardedAdType.ExpressRewarded.toString())

                Handler(Looper.getMainLooper()).postDelayed({

                }, 800)
            }

            "remainingWatchAd" -> {
                // The mode and flag are set before the rewarded ad starts. The waiting UI is added
                // after the request.
                fragment.adMode = AdMode.REMAINING_MODE
                fragment.isOpenedRemaining = true
                MainApplication.getInstance()?.adsManager?.showRewarded(fragment.requireActivity(), ProductType.expressReadingRewarded.toString())
                fragment.addWaitingAdUI()
            }

            ProductUnavailReason.MAX_PERIOD_COUNT.value -> {
                val defaultMode = NoGoldPopupButtonMode.MAX_DAILY_LIMIT
                // Premium users at the period limit are offered PURCHASE instead of the
                // daily-limit popup.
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

            // PreviousPage names are accepted as titles and reopen the matching screen.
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
            // Both match titles open the tilematch product.
            Deeplink.cosmicmatch.value,  Deeplink.tilematch.value-> {
                fragment.adapterClick(Deeplink.tilematch.value)
            }
            Deeplink.natalchart.value -> {
                fragment.checkedUserProfileHoroscopeInfo(ProductType.birthChart)
            }
            Deeplink.countdownpaywall.value -> {
                // Signed-in non-premium users see the countdown offer. Signed-out users go to
                // login. Signed-in premium users get nothing.
                if (fragment.viewModel.preferenceStorage.isUserSignedIn && !fragment.viewModel.preferenceStorage.isPremium) {
                    fragment.isShownCountDownPremiumOffer = true
                    fragment.setCountdownPremiumOffer(true)
                } else if (!fragment.viewModel.preferenceStorage.isUserSignedIn) {
                    fragment.findNavController().navigate(R.id.login_fragment, null, fragment.options)
                }
            }
        }
    }
}
