/*
 * Runs the astrology screen: a tab pager whose page count comes from the opening argument, behind
 * a gate that sends signed-out users to login and users with incomplete profiles to profile input
 * before the content is shown. A rewarded-ad flow asks the shared ads manager for an ad, then
 * after 500 ms lays a waiting overlay over the screen. Ad status callbacks remove that overlay,
 * fall back to a custom ad, or credit gold. Crediting gold asks the core view model for a gold
 * conversion, whose response plays the gold animation in the daily fragment. Child fragments get
 * this fragment through their static setters, and the daily fragment is reached through a
 * companion-held reference.
 */
package com.melvolio.app.ui.astrology

import android.animation.Animator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentAstrologyBinding
import com.melvolio.app.model.api.GoldConvertResponse
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.CustomReklamState
import com.melvolio.app.model.coreApi.UserProfileResponse
import com.melvolio.app.ui.astrology.adapter.AstrologyTabs
import com.melvolio.app.ui.astrology.adapter.AstrologyViewPagerAdapter
import com.melvolio.app.ui.astrology.viewmodel.AstrologyViewModel
import com.melvolio.app.ui.astrology.viewmodel.SubsNavigateModel
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment
import com.melvolio.app.ui.horoscope.HoroscopeDetailInfoFragment
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.popup.ProductGoldPopup
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.NoGoldPopupButtonMode
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.getProductType
import com.melvolio.app.util.handleEventClick
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.stringToDeeplink
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AstrologyFragment : Hilt_AstrologyFragment() {
    /**
     * Set only by createInstance, so a fragment rebuilt by the system from its arguments has null
     * here and skips tab routing; isOpenTab clears it after one use.
     */
    private var tabName: String? = null
    private val customReklamViewModel: CustomReklamViewModel by viewModels()
    /**
     * Scoped to the activity, so premium-success events posted by other fragments of the same
     * activity reach this observer; the other view models here are scoped to this fragment.
     */
    private val astrologyViewModel: AstrologyViewModel by activityViewModels()
    private val coreViewModel: CoreMainViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private var adapter: AstrologyViewPagerAdapter? = null
    /**
     * Assigned in setTabTitle; its size is the pager's page count and the mediator reads titles
     * from it by position.
     */
    private lateinit var tabNames: Array<String>

    private var productType: ProductType? = null

    private var melvolioAdView: MelvolioAdView? = null
    private var adWaitingView: AdWaitingView? = null
    /**
     * One full-size params object, created in onViewCreated and shared by the waiting overlay and
     * the custom ad overlay.
     */
    private var layoutParams: ConstraintLayout.LayoutParams? = null
    /**
     * Custom ad picked from the last response; when null, a finished waiting timer credits gold
     * directly instead of showing a custom ad.
     */
    private var customAdData: CustomReklamData? = null
    /**
     * Last status reported by the ads manager; timerFinished checks it for SHOWING.
     */
    private var adStatusType: AdStatusType? = null
    /**
     * Set by getWatchedAd so the gold conversion response plays the animation once per credited ad
     * and not on other emissions.
     */
    private var showGoldAnimation = false

    /**
     * True while the custom ad overlay is on screen, which stops a FAILED status from adding a
     * second one.
     */
    private var isShowCustomAd = false
    /**
     * True from the moment the waiting overlay is added until an ad shows, the custom ad appears
     * or gold is credited; FAILED shows the custom ad only while it is true.
     */
    private var isShowLoadingAd = false

    /**
     * Gate flags kept on the fragment instance, so their values outlive the view when the user
     * navigates to login or profile input and back.
     */
    private var isCheckedAstroInfo = false
    private var isCheckedUserInfo = false

    companion object {
        /**
         * The tab name is written to the arguments and read straight back into the field, so both
         * hold the same value on a fresh instance.
         */
        fun createInstance(tabToOpen: String?) =
            AstrologyFragment().apply {
                arguments = Bundle().apply {
                    putString(TAB_TO_OPEN, tabToOpen)
                }
                tabName = arguments?.getString(TAB_TO_OPEN)
            }

        /**
         * Held in the companion, so it is shared by every instance of this fragment; each use is
         * null-safe and does nothing until DailyAstrologyFragment registers itself.
         */
        private var dailyAstrologyFragment: DailyAstrologyFragment? = null
        fun setDailyAstrologyFragment(dailyAstrologyFragment: DailyAstrologyFragment) {
            this.dailyAstrologyFragment = dailyAstrologyFragment
        }

        private const val TAB_TO_OPEN = "tabToOpen"
    }

    /**
     * Assigned in onCreateView; methods that touch views must run after it.
     */
    internal lateinit var binding: FragmentAstrologyBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        // Locale is applied before inflating so the layout's strings resolve in the stored app
        // language, falling back to English when none is stored.
        LocaleUtils.setLocale(
            requireActivity(),
            coreViewModel.preferenceStorage.appLang ?: Language.EN.value
        )

        binding = FragmentAstrologyBinding.inflate(layoutInflater, container, false)
        // The listener is added before TabLayoutMediator attaches in setTabTitle, and each
        // selection sends an analytics event keyed by tab position.
        binding.astrologyTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let {
                    sendTabClickEvent(it)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with the child fragments so they can call its public transaction
        // methods.
        DailyAstrologyFragment.setAstrologyFragment(this)
        NatalAstrologyFragment.setAstrologyFragment(this)
        TransitFortuneFragment.setAstrologyFragment(this)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        if (coreViewModel.preferenceStorage.isExtraPurchase) {
            coreViewModel.preferenceStorage.isExtraPurchase = false
            mainViewModel.preferenceStorage.selectedProduct?.let {
                val deeplink = stringToDeeplink(productType?.name)
                val type = getProductType(deeplink)
                dailyAstrologyFragment?.openProduct(type, deeplink)
            }
        }
        binding.imgBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Gate order, as worked through isValidationChecked: returning from login while still
        // signed out, or returning from profile input with a still-invalid profile, pops the
        // screen. A user who has not yet been checked goes through checkUserInfo. Otherwise the
        // intro animation plays or the content is shown. Signed-in users never set
        // isCheckedUserInfo, so their profile is fetched again on each view creation.
        if (isValidationChecked()) {
            parentFragmentManager.popBackStack()
        } else if (!isCheckedUserInfo) {
            checkUserInfo()
        } else if (isShowAnimation()) {
            showAstrologyAnimation()
        } else {
            binding.lnAstrology.visibility = View.VISIBLE
        }
        coreViewModel.preferenceStorage.selectedProduct = ProductType.astroloji.name
        setTabDirection()
        isOpenTab()
        // Observers are bound to the view lifecycle, so registering them again on each view
        // creation leaves no duplicates.
        astrologyViewModel.navigateToPremiumSuccess.observe(viewLifecycleOwner, navigateToPremiumSuccess())
        customReklamViewModel.customReklamResponse.observe(viewLifecycleOwner, onCustomReklamState())
        coreViewModel.getGoldConvertResponse.observe(viewLifecycleOwner, onGoldConvertResponse())

        // Each status is stored for timerFinished. READY stops the waiting timer, SHOWING and
        // DISMISS remove both overlays, and FAILED swaps the waiting view for the custom ad only
        // while loading and no custom ad is showing. WATCHED credits gold.
        MainApplication.instance?.adsManager?.setOnAdStatus { adStatus ->
            adStatusType = adStatus
            when (adStatus) {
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
                            addCustomAdView(customAdData)
                        }
                    }
                }

                AdStatusType.DISMISS -> {
                    removeWaitingView()
                    closeCustomAd()
                }

                AdStatusType.WATCHED -> {
                    getWatchedAd()
                }

                else -> {}
            }
        }
        // A watched macro music ad credits gold the same way as a rewarded ad.
        MainApplication.instance?.adsManager?.setOnAdMacroMusicStatus { adStatus ->
            when (adStatus) {
                AdStatusType.WATCHED -> getWatchedAd()
                else -> {}
            }
        }
    }

    /**
     * Uses add rather than replace, so this fragment's view stays under the paywall, and the back
     * stack entry lets Back return here.
     */
    fun transactionPaywall(previousPage: String) = parentFragmentManager.commit(allowStateLoss = true) {
        setCustomAnimations(
            R.anim.zoom_in_fade_in,
            R.anim.zoom_out_fade_out,
            R.anim.zoom_in_fade_in,
            R.anim.zoom_out_fade_out
        )
        addToBackStack(null)
        add(
            R.id.fragmentContainerView,
            PaywallAstrologyFragment.createInstance(previousPage)
        )
    }

    /**
     * Compares day strings in the dd.MM.yyyy pattern, so the animation plays at most once per
     * calendar day.
     */
    private fun isShowAnimation(): Boolean {
        return coreViewModel.preferenceStorage.lastTimeShowAstrologyAnim != getCurrentDate("dd.MM.yyyy")
    }

    /**
     * Maps the opening tab name to a pager page or to a product opened in the daily fragment;
     * unknown names fall back to the daily tab position.
     */
    private fun isOpenTab() {
        tabName?.let {
            when (it) {
                "NATAL" -> binding.viewPagerAstrology.setCurrentItem(
                    AstrologyTabs.NATAL.tabPosition, false
                )

                "MONTHLY" -> binding.viewPagerAstrology.setCurrentItem(
                    AstrologyTabs.MONTHLY.tabPosition, false
                )

                "TRANSIT" -> openDailyAstrologyProducts(ProductType.astroloji, Deeplink.horoscope)
                "COMPATIBILITY" -> openDailyAstrologyProducts(
                    ProductType.compatibility, Deeplink.compatibility
                )

                "BIORHTYM" -> openDailyAstrologyProducts(
                    ProductType.biorhythm, Deeplink.biorhythm
                )

                "DAILY_MOON" -> openDailyAstrologyProducts(
                    ProductType.dailymoon, Deeplink.dailymoon
                )

                else -> binding.viewPagerAstrology.setCurrentItem(AstrologyTabs.DAILY.tabPosition, false)
            }
            // Clearing tabName makes the tab routing run only on the first view creation; the
            // tabs are built again on each one.
            tabName = null
        }
        // Reads the arguments rather than the cleared field, so the tab count stays the same each
        // time the view is created again.
        setTabTitle(arguments?.getString(TAB_TO_OPEN))
    }

    /**
     * The popup replaces the container content. Its first callback runs the button-mode action,
     * its second opens the macro music ad, and its string callback does nothing.
     */
    fun transactionProductGoldPopup(
        popupButtonMode: NoGoldPopupButtonMode?, productType: ProductType?
    ) = parentFragmentManager.commit(allowStateLoss = true) {
        setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.fade_out_new,
            R.anim.fade_out_new,
            R.anim.slide_out_top
        )
        addToBackStack(null)
        replace(
            R.id.fragmentContainerView,
            ProductGoldPopup.createInstance(
                popupButtonMode?.value,
                productType?.name,
                {
                    clickProductGoldPopup(popupButtonMode)
                },
                {
                    openMacromusicForGold()
                },
                { _: String -> }
            )
        )
    }

    /**
     * Only the watch-ad mode has an action; every other mode, including null, does nothing.
     */
    private fun clickProductGoldPopup(goldPopupButtonMode: NoGoldPopupButtonMode?) {
        when (goldPopupButtonMode) {
            NoGoldPopupButtonMode.WATCH_AD -> {
                adLoading()
            }

            else -> {}
        }
    }

    /**
     * Flipping both flags stops a later FAILED status from adding another custom ad; the ad's
     * button closes the overlay and credits gold.
     */
    internal fun addCustomAdView(customAdData: CustomReklamData?) {
        isShowCustomAd = true
        isShowLoadingAd = false
        melvolioAdView = MelvolioAdView(requireContext(),
            null,
            object : MelvolioAdViewClick {
                override fun buttonClick() {
                    closeCustomAd()
                    getWatchedAd()
                }
            },
            customAdData
        ).also {
            binding.clAstrologyMain.addView(it, layoutParams)
        }
    }

    /**
     * Opens the zodiac detail screen with the zodiac info stored in preferences.
     */
    fun transactionZodiacInfo() = parentFragmentManager.commit(allowStateLoss = true) {
        setCustomAnimations(
            R.anim.zoom_in_fade_in,
            R.anim.zoom_out_fade_out,
            R.anim.zoom_in_fade_in,
            R.anim.zoom_out_fade_out
        )
        addToBackStack(null)
        replace(
            R.id.fragmentContainerView,
            HoroscopeDetailInfoFragment.createInstance(mainViewModel.preferenceStorage.zodiacInfo)
        )
    }

    /**
     * When gold spending for "chat" is enabled, the chat opens at its start page, otherwise at its
     * paywall. The named back stack entry allows popping back to it by name.
     */
    fun transactionChatBot() {
        val isEnabled =
            GoldSpendManager.isEnabled(coreViewModel, "chat")
        val productInfo = GoldSpendManager.getProductInfo(
            coreViewModel, "chat"
        )
        val previousPage = if (isEnabled) "CHAT_BOT_START"
        else "CHAT_BOT_PAYWALL"

        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            addToBackStack("ChatBotStartFragment")

            replace(
                R.id.fragmentContainerView,
                ChatBotStartFragment.createInstance(
                    previousPage, PreviousPage.DAILY_ASTROLOGY.pageName,
                    productInfo = productInfo
                )
            )
        }
    }

    /**
     * Today's date is stored before playing, so the animation will not replay that day even if the
     * view is destroyed mid-play.
     */
    private fun showAstrologyAnimation() {
        coreViewModel.preferenceStorage.lastTimeShowAstrologyAnim = getCurrentDate("dd.MM.yyyy")
        binding.lottieAstrology.visibility = View.VISIBLE
        binding.lottieAstrology.apply {
            setAnimation(R.raw.astrology_lottie)
            playAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Starts a 1300 ms fade to transparent 1300 ms after the animation begins.
                    val handler = Handler()
                    handler.postDelayed({
                        binding.lottieAstrology.animate()?.alpha(0f)?.setDuration(1300)
                    }, 1300)
                }

                // Content becomes visible only when the animation ends.
                override fun onAnimationEnd(animation: Animator) {
                    binding.lottieAstrology.visibility = View.GONE
                    binding.lnAstrology.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
    }

    /**
     * Three titles when opened with TRANSIT, otherwise two; the adapter page count follows the
     * array size.
     */
    private fun setTabTitle(tabName: String?) {
        tabNames = if (tabName == "TRANSIT") arrayOf(
            getString(R.string.astrologyV2TabMonthlyTitle),
            getString(R.string.astrologyV2TabNatalTitle),
            getString(R.string.astrologyV2TabDailyTitle),
        )
        else arrayOf(
            getString(R.string.astrologyV2TabMonthlyTitle),
            getString(R.string.astrologyV2TabNatalTitle)
        )

        adapter = AstrologyViewPagerAdapter(this, tabNames.size)

        binding.viewPagerAstrology.adapter = adapter
        TabLayoutMediator(
            binding.astrologyTabs, binding.viewPagerAstrology
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setText(tabNames[position])
        }.attach()
        binding.viewPagerAstrology.setCurrentItem(AstrologyTabs.DAILY.tabPosition, false)

        // Swiping is disabled, so pages change only through tab taps or setCurrentItem.
        binding.viewPagerAstrology.isUserInputEnabled = false
    }

    /**
     * Profile is taken from preferences, then the last profile response, then the live profile
     * value. The method returns true when signed out after login was tried, or when the astro
     * check has run and validation still reports a missing field. Example: signed in,
     * isCheckedAstroInfo true, validation returns HOROSCOPE_INFO gives true.
     */
    private fun isValidationChecked(): Boolean {
        var userProfileData = coreViewModel.preferenceStorage.userProfile
        if (userProfileData == null) {
            userProfileData = coreViewModel.userProfileResponse.value?.data
            if (userProfileData == null) {
                userProfileData = coreViewModel.userProfile.value
            }
        }

        if (coreViewModel.preferenceStorage.isUserSignedIn || !isCheckedUserInfo) {
            if (isCheckedAstroInfo && UserValidation.userProfileValidation(userProfileData) != null) {
                return true
            }
        } else {
            return true
        }
        return false
    }

    private fun checkUserInfo() {
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(-1, false)
            .setEnterAnim(R.anim.zoom_in_fade_in)
            .setExitAnim(R.anim.zoom_out_fade_out)
            .setPopEnterAnim(R.anim.zoom_in_fade_in)
            .setPopExitAnim(R.anim.zoom_out_fade_out)
            .build()

        // A signed-out user is marked as checked before going to login, so coming back still
        // signed out makes isValidationChecked pop the screen.
        if (!coreViewModel.preferenceStorage.isUserSignedIn) {
            isCheckedUserInfo = true
            NavHostFragment.findNavController(this)
                .navigate(R.id.login_fragment, null, options)
        } else {
            // A signed-in user gets a loading dialog while the profile is fetched;
            // onUserProfileResponse hides it.
            coreViewModel.loadingDialogView.show(requireActivity())
            coreViewModel.getUserProfile()
            coreViewModel.userProfileResponse.observe(
                viewLifecycleOwner, onUserProfileResponse(this, options)
            )
        }
    }

    /**
     * The timer is stopped before removal so it cannot fire timerFinished on a detached view; it
     * is safe when no overlay exists.
     */
    private fun removeWaitingView() {
        adWaitingView?.timerDisable()
        binding.clAstrologyMain.removeView(adWaitingView)
        adWaitingView = null
    }

    /**
     * Asks for the rewarded ad first and shows the waiting overlay 500 ms later, so a status
     * arriving in that gap finds no overlay to remove.
     */
    fun adLoading() {
        MainApplication.instance?.adsManager?.showRewarded(requireActivity(), "StandartRewarded")
        Handler(Looper.getMainLooper()).postDelayed({
            addWaitingAdUI()
        }, 500)
    }

    /**
     * Fetches a custom ad for fallback, replaces any earlier waiting view and marks loading; the
     * timeout comes from stored seconds.
     */
    private fun addWaitingAdUI() {
        var isPremiumClick = false
        checkCustomAd()
        removeWaitingView()
        isShowLoadingAd = true
        adWaitingView = AdWaitingView(requireContext(), null,
            object : AdWaitingViewClick {
                override fun buttonPremiumClick() {
                    // This local flag stops the timer's finish from crediting gold after the user
                    // left for the paywall.
                    isPremiumClick = true
                    mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.AdLoadingPage240522.eventName,
                        "DailyAstrologyFragment",
                        Events.AdLoadingPage240522.eventAdjustId
                    )
                    binding.clAstrologyMain.removeView(adWaitingView)
                    transactionPaywall(PreviousPage.DAILY_ASTROLOGY.pageName)
                }

                override fun timerFinished() {
                    binding.clAstrologyMain.removeView(adWaitingView)
                    if (!isPremiumClick) {
                        // When there is no custom ad, or the rewarded ad is already showing, gold
                        // is credited; otherwise the custom ad is shown.
                        if (customAdData == null || adStatusType == AdStatusType.SHOWING) {
                            getWatchedAd()
                        } else {
                            addCustomAdView(customAdData)
                        }
                    }
                }

            },
            mainViewModel.preferenceStorage.adloadingTimeoutSeconds
        ).also {
            binding.clAstrologyMain.addView(it, layoutParams)
        }
    }

    private fun checkCustomAd() {
        // A fetch happens only when no custom ad is cached and the user is not premium.
        if (mainViewModel.customAd.value == null && !mainViewModel.preferenceStorage.isPremium) {
            customReklamViewModel.getCustomReklam()
        }
    }

    private fun closeCustomAd() {
        isShowCustomAd = false
        binding.clAstrologyMain.removeView(melvolioAdView)
        melvolioAdView = null
        // Only the reference to the waiting view is dropped here; removing it from the layout is
        // left to removeWaitingView.
        adWaitingView = null
    }

    /**
     * Caches the fetched profile and routes on validation. MAIN_INFO pops first on a repeat check,
     * then opens input again. HOROSCOPE_INFO opens profile completion the first time and pops on a
     * repeat. A complete profile shows the animation or the content.
     */
    private fun onUserProfileResponse(
        fragment: AstrologyFragment,
        options: NavOptions
    ) = Observer<UserProfileResponse?> { response ->
        response?.let {
            fragment.coreViewModel.loadingDialogView.hide()
            fragment.coreViewModel.preferenceStorage.userProfile = response.data
            fragment.mainViewModel.fortuneSendType.value = ProductType.astroloji
            when (UserValidation.userProfileValidation(it.data)) {
                ValidationType.MAIN_INFO -> {
                    if (fragment.isCheckedAstroInfo) {
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                    fragment.isCheckedAstroInfo = true
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.fortune_input, null, options)
                }

                ValidationType.HOROSCOPE_INFO -> {
                    if (fragment.isCheckedAstroInfo) {
                        NavHostFragment.findNavController(fragment).popBackStack()
                    } else {
                        fragment.isCheckedAstroInfo = true
                        NavHostFragment.findNavController(fragment)
                            .navigate(R.id.complete_profile, null, options)
                    }
                }

                else -> {
                    fragment.coreViewModel.preferenceStorage.isAstrologyPage = false
                    if (fragment.isShowAnimation()) {
                        fragment.showAstrologyAnimation()
                    } else {
                        fragment.binding.lnAstrology.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun onCustomReklamState() = Observer<CustomReklamState?> { state ->
        state?.let {
            it.data?.let { adData ->
                // one ad taken from the returned list
                customAdData = adData.customReklamDataList?.let { list -> list.firstOrNull() }
                // Posting to the main view model lets checkCustomAd see the cached ad and skip
                // refetching.
                mainViewModel.customAd.postValue(customAdData)
            }
        }
    }

    /**
     * Positions 0, 1 and 2 send their premium and plain event pairs through handleEventClick; any
     * other position sends nothing.
     */
    private fun sendTabClickEvent(position: Int) {
        when (position) {
            0 -> {
                handleEventClick(
                    Events.AstrologyV2PremiumSectionMonthlyClick,
                    Events.AstrologyV2SectionMonthlyClick, mainViewModel, "AstrologyFragment"
                )
            }

            1 -> {
                handleEventClick(
                    Events.AstrologyV2PremiumSectionDailyClick,
                    Events.AstrologyV2SectionDailyClick, mainViewModel, "AstrologyFragment"
                )
            }

            2 -> {
                handleEventClick(
                    Events.AstrologyV2PremiumSectionNatalClick,
                    Events.AstrologyV2SectionNatalClick, mainViewModel, "AstrologyFragment"
                )
            }
        }
    }

    private fun openMacromusicForGold() {
        MainApplication.instance?.adsManager?.showMacroMusic(parentFragmentManager)
    }

    /**
     * The waiting overlay is removed and the animation flag is set before the conversion request,
     * so its response triggers the gold animation.
     */
    private fun getWatchedAd() {
        removeWaitingView()
        isShowLoadingAd = false
        showGoldAnimation = true
        coreViewModel.getGoldConvert()
        coreViewModel.loadingDialogView.show(requireActivity())
    }

    /**
     * A non-null response plays the animation only when a watched ad asked for it; a null response
     * shows an error snackbar.
     */
    private fun onGoldConvertResponse() = Observer<GoldConvertResponse?> { response ->
        response?.let {
            if (showGoldAnimation) {
                showGoldAnimation = false
                mainViewModel.loadingDialogView.hide()
                dailyAstrologyFragment?.getGoldAnimationFullScreen()
            }
        } ?: run {
            showSnackBarError(binding.clAstrologyMain, getString(R.string.landingPageErrorTitle))
        }
    }

    private fun navigateToPremiumSuccess() = Observer<SubsNavigateModel?> { data ->
        data?.let {
            transactionPremiumSuccess(it)
        }
    }

    /**
     * No back stack entry is added, so Back does not return to the content this replaces.
     */
    private fun transactionPremiumSuccess(data: SubsNavigateModel) =
        parentFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            replace(
                R.id.fragmentContainerView,
                PremiumSuccessFragment.createInstance(data.subscriptionReportParam, data.previousPage)
            )
        }

    /**
     * Added on top with a back stack entry, like the paywall, so this screen stays below it.
     */
    fun transactionNatalInfoAstrologyFragment() = parentFragmentManager.commit(allowStateLoss = true) {
        setCustomAnimations(
            R.anim.zoom_in_fade_in,
            R.anim.zoom_out_fade_out,
            R.anim.zoom_in_fade_in,
            R.anim.zoom_out_fade_out
        )
        addToBackStack(null)
        add(
            R.id.fragmentContainerView,
            NatalInfoAstrologyFragment.createInstance()
        )
    }

    /**
     * Opening is delayed 500 ms; if the daily fragment has not registered by then, nothing opens.
     */
    private fun openDailyAstrologyProducts(productType: ProductType, deeplink: Deeplink) {
        Handler(Looper.getMainLooper()).postDelayed({
            dailyAstrologyFragment?.openProduct(productType, deeplink)
        }, 500)
    }

    private fun setTabDirection() {
        // Arabic gets a right-to-left layout
        if (coreViewModel.preferenceStorage.appLang.equals(Language.AR.value, false)) {
            binding.viewPagerAstrology.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.astrologyTabs.layoutDirection = View.LAYOUT_DIRECTION_RTL
            // The back arrow is turned 180 degrees to point the other way in the mirrored layout.
            binding.imgBack.rotation = 180f
        }
    }
}
