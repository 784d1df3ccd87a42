/*
 * Shows the list of motivational categories taken from the system-default response held by the
 * activity-scoped CoreMainViewModel, and opens the daily motivation screen with the chosen
 * category, the product info from the arguments and the enabled flag. A card style (image or
 * emoji) is picked once per fragment instance and passed to the adapter, and the back and continue
 * analytics events depend on it. Ad status callbacks from the shared ads manager drive a second
 * path: a watched ad sets isGoldConvert and requests a gold conversion, and the conversion
 * observer acts only while that flag is set, then updates the wallet and opens the same screen.
 */
package com.melvolio.app.ui.motivational

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentMotivationSelectCategoryBinding
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.motivational.adapter.MotivationSelectCategoryAdapter
import com.melvolio.app.ui.motivational.adapter.MotivationalCardType
import com.melvolio.app.ui.motivational.adapter.MotivationalClickEvent
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.navigateSafely
import com.melvolio.app.util.showSnackBarError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MotivationSelectCategoryFragment : Hilt_MotivationSelectCategoryFragment() {
    private lateinit var binding: FragmentMotivationSelectCategoryBinding
    /**
     * Shared with the activity, so a system-default response already loaded elsewhere is reused
     * here instead of being fetched again.
     */
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private var productInfo: FortuneInfoModel? = null
    private lateinit var slideInBottom: NavOptions

    private var productPosition: Int = 0
    private var categoryModel: MotivationalCategoryData? = null
    /**
     * Scoped to this fragment, unlike coreMainViewModel, and used here for analytics, preferences
     * and the loading dialog.
     */
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Set only in watchAd and cleared in the conversion observer, so a conversion response that
     * was not requested from here does not navigate.
     */
    private var isGoldConvert = false
    /**
     * The default of true is always overwritten from the navigation arguments in onCreateView
     * before it is read.
     */
    private var isEnabled = true
    private var adWaitingView: AdWaitingView? = null

    private var cardType: MotivationalCardType? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are read on every view creation, so productInfo and isEnabled always match the
        // bundle this fragment was opened with.
        binding = FragmentMotivationSelectCategoryBinding.inflate(inflater, container, false)
        val args = MotivationSelectCategoryFragmentArgs.fromBundle(requireArguments())
        productInfo = args.productInfo
        isEnabled = args.productIsEnabled

        // The fragment instance outlives its view when it returns from the back stack, so this
        // check keeps a random choice from setCardType stable for that instance.
        if (cardType == null) {
            cardType = setCardType()
        }

        binding.imgBackMotivation.setOnClickListener {
            // A null cardType matches neither branch and logs nothing, but navigation back still
            // happens.
            if (cardType == MotivationalCardType.EmojiType) {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.MotivationWithEmojisDismiss090622.eventName,
                    "MotivationSelectCategoryFragment",
                    Events.MotivationWithEmojisDismiss090622.eventAdjustId
                )
            } else if (cardType == MotivationalCardType.ImageType) {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.MotivationWithImagesDismiss090622.eventName,
                    "MotivationSelectCategoryFragment",
                    Events.MotivationWithImagesDismiss090622.eventAdjustId
                )
            }
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is cleared before navigating up, so this early exit happens only on the first
        // creation that finds it set.
        if (mainViewModel.preferenceStorage.isMotivationalFirstCreate) {
            mainViewModel.preferenceStorage.isMotivationalFirstCreate = false
            findNavController().navigateUp()
        }

        // A fetch is only requested when the shared response holds no value yet.
        if (coreMainViewModel._systemAppDefaultResponse.value == null)
            coreMainViewModel.systemAppDefault()

        coreMainViewModel.systemAppDefaultResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                val data = it.data
                if (data != null) {
                    val motivationalCategories = data.motivationalCategories
                    if (motivationalCategories != null) {
                        // The adapter is rebuilt on each new response, and the click callback
                        // captures that response's list, so a position always indexes the same
                        // list the adapter shows.
                        binding.rvMotivationalCategories.adapter =
                            MotivationSelectCategoryAdapter(
                                requireContext(),
                                motivationalCategories,
                                cardType,
                                mainViewModel.preferenceStorage,
                                object : MotivationalClickEvent {
                                    // The analytics event is sent first, then the selection is
                                    // stored both in categoryModel for the navigation arguments
                                    // and in preferences, and only then does navigation start.
                                    override fun click(position: Int) {
                                        sendEvent()
                                        productPosition = position
                                        categoryModel = motivationalCategories[position]
                                        coreMainViewModel.preferenceStorage.selectMotivationalCategory =
                                            categoryModel
                                        openMotivational()
                                    }
                                }
                            )
                    }
                }
            }
        }


        slideInBottom = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.slide_in_bottom)
            .setExitAnim(R.anim.fade_out_new)
            .setPopEnterAnim(R.anim.fade_out_new)
            .setPopExitAnim(R.anim.slide_out_top)
            .build()

        coreMainViewModel.getGoldConvertResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // Responses that arrive while no conversion was started here are ignored, which
                // includes a value the observer receives when it is first attached.
                if (isGoldConvert) {
                    isGoldConvert = false
                    mainViewModel.loadingDialogView.hide()
                    val data = it.data
                    if (data != null) {
                        val wallet = data.wallet
                        if (wallet != null) {
                            // The wallet is only updated when both the data and its wallet are
                            // present, but navigation still follows when they are missing.
                            coreMainViewModel.creditManager.setWalletUser(wallet)
                        }
                    }
                    mainViewModel.preferenceStorage.isShowCongGoldConvert = true
                    openMotivational()
                }
            } else {
                // A null response shows the error message whether or not a conversion was in
                // progress, and it leaves isGoldConvert set.
                showSnackBarError(binding.mainLayoutSelectMoti, getString(R.string.landingPageErrorTitle))
            }
        }

        // Four of the statuses only remove the waiting overlay, and only WATCHED starts the gold
        // conversion.
        MainApplication.instance?.adsManager?.setOnAdStatus { adStatusType ->
            when (adStatusType) {
                AdStatusType.READY -> {
                    removeAdWaitingView()
                }
                AdStatusType.SHOWING -> {
                    removeAdWaitingView()
                }
                AdStatusType.FAILED -> {
                    removeAdWaitingView()
                }
                AdStatusType.WATCHED -> {
                    watchAd()
                }
                AdStatusType.DISMISS -> {
                    removeAdWaitingView()
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by the category click and the gold conversion paths, so categoryModel must already be
     * set before either one calls this.
     */
    private fun openMotivational() {
        val action =
            MotivationSelectCategoryFragmentDirections.dailyMotivation(
                categoryModel,
                productInfo,
                isEnabled
            )
        findNavController().navigateSafely(action)
    }

    /**
     * The flag is raised before the request so that the conversion observer will accept the
     * response.
     */
    private fun watchAd() {
        removeAdWaitingView()
        isGoldConvert = true
        coreMainViewModel.getGoldConvert()
    }

    /**
     * The overlay's timer is disabled before the overlay is detached, and the field is then
     * cleared, so on later calls the safe call skips the timer.
     */
    private fun removeAdWaitingView() {
        adWaitingView?.timerDisable()
        binding.mainLayoutSelectMoti.removeView(adWaitingView)
        adWaitingView = null
    }

    private fun addWaitingAdUI() {
        var isPremiumClick = false
        adWaitingView = AdWaitingView(
            requireContext(),
            null,
            adWaitingViewClick = object : AdWaitingViewClick {
                override fun buttonPremiumClick() {
                    isPremiumClick = true
                    mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.AdLoadingPage240522.eventName,
                        "MotivationSelectCategoryFragment",
                        Events.AdLoadingPage240522.eventAdjustId
                    )
                    binding.mainLayoutSelectMoti.removeView(adWaitingView)
                    mainViewModel.navigateToFortune("premium")
                }

                override fun timerFinished() {
                    binding.mainLayoutSelectMoti.removeView(adWaitingView)
                    if (isPremiumClick.not()) {
                        watchAd()
                    }
                }
            },
            timer = mainViewModel.preferenceStorage.adloadingTimeoutSeconds
        )
        binding.mainLayoutSelectMoti.addView(
            adWaitingView,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Mirrors the back-button logging, using the continue events for the same two card types.
     */
    private fun sendEvent() {
        if (cardType == MotivationalCardType.EmojiType) {
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.MotivationWithEmojisContinue090622.eventName,
                "MotivationSelectCategoryFragment",
                Events.MotivationWithEmojisContinue090622.eventAdjustId
            )
        } else if (cardType == MotivationalCardType.ImageType) {
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.MotivationWithImagesContinue090622.eventName,
                "MotivationSelectCategoryFragment",
                Events.MotivationWithImagesContinue090622.eventAdjustId
            )
        }
    }

    // Remote config value: 2 = emoji cards, 3 = pick image or emoji at random, anything else = image cards
    private fun setCardType(): MotivationalCardType {
        val cardType = mainViewModel.firebaseRemoteConfigDataSource.motivationalCardType()
        return when (cardType) {
            3 -> {
                // With a remote value of 3, random() over 1..2 returns 1 or 2 with equal odds, so
                // about half of fragment instances get image cards and the rest get emoji cards.
                if ((1..2).random() == 1) {
                    MotivationalCardType.ImageType
                } else {
                    MotivationalCardType.EmojiType
                }
            }
            2 -> MotivationalCardType.EmojiType
            else -> {
                MotivationalCardType.ImageType
            }
        }
    }
}
