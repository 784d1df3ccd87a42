/*
 * Shows a biorhythm reading and, when the product can be unlocked by a rewarded ad, runs the ad
 * flow that unlocks it. On view creation it reuses a cached daily-fortune response that already
 * has biorhythm data, or requests a new one. Each response delivered to onDailyFortuneCreated
 * updates shared availability and wallet state, then fills the list, rating widget, chatbot banner
 * and ad overlays. The ad path runs from WatchAdView to the application ads manager, then to
 * AdWaitingView, then either to the custom ad view or straight to watchAd. watchAd reports the
 * reward and refetches the fortune, so the same observer renders the result again. fortuneId,
 * productInfo, customAd and the adRewardSent guard are shared by these steps.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.databinding.FragmentBiorhytmBinding
import com.melvolio.app.model.api.DailyFortuneCreateResponse
import com.melvolio.app.model.api.DailyFortuneDetail
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.CustomReklamState
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.custom.TripleRateView
import com.melvolio.app.ui.custom.TripleRatingClick
import com.melvolio.app.ui.custom.WatchAdView
import com.melvolio.app.ui.custom.WatchAdViewClick
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment
import com.melvolio.app.ui.horoscope.adapter.BiorhytmAdapter
import com.melvolio.app.ui.horoscope.adapter.BiorhytmClickEvent
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.fortuneMotivationalReadingDate
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess

class BiorhytmFragment : Hilt_BiorhytmFragment() {
    private lateinit var binding: FragmentBiorhytmBinding
    /**
     * Set in onCreateView and reused for every overlay added later (watch-ad, waiting and custom
     * ad views), so those views must only be added after onCreateView has run.
     */
    private lateinit var layoutParams: ConstraintLayout.LayoutParams
    /**
     * Physical display width in pixels from the system resources, used when the list has not been
     * measured yet.
     */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    var adWaitingView: AdWaitingView? = null
    private val viewModel: MainViewModel by activityViewModels()

    var watchAdView: WatchAdView? = null
    var melvolioAdView: MelvolioAdView? = null
    /**
     * First custom ad from the server or the activity-wide cache; when non-null, the waiting timer
     * shows it before the reward is granted.
     */
    var customAd: CustomReklamData? = null
    private val customReklamViewModel: CustomReklamViewModel by viewModels()

    private val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    private val coreMainViewModel by activityViewModels<CoreMainViewModel>()
    private val fortuneCreateViewModel by activityViewModels<FortuneCreateViewModel>()
    /**
     * Starts from the navigation arguments and is replaced by the availability entry whose
     * deeplink is "biorhythm"; its canUseByAd flag decides whether the watch-ad overlay appears.
     */
    var productInfo: FortuneInfoModel? = null
    var tripleRateView: TripleRateView? = null
    /**
     * Empty until a response arrives; the rating and ad-reward requests both send this id.
     */
    var fortuneId: String = ""
    /**
     * Makes watchAd run its body once per watch-ad overlay, because both the WATCHED ad status and
     * the timer or custom ad close path call it; addWatchUI resets it to false.
     */
    private var adRewardSent = false
    var root: View? = null

    /**
     * Creates a new instance with an empty argument bundle.
     */
    fun newInstance(): BiorhytmFragment {
        val args = Bundle()
        val fragment = BiorhytmFragment()
        fragment.arguments = args
        return fragment
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs before the binding is inflated; a null stored language is passed on as an empty
        // string.
        requireActivity().let { activity ->
            val language = viewModel.preferenceStorage.appLang
            LocaleUtils.setLocale(activity, language ?: "")
        }
        binding = FragmentBiorhytmBinding.inflate(inflater, container, false)

        productInfo = BiorhytmFragmentArgs.fromBundle(requireArguments()).productInfo
        loadCustomAd()

        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        viewModel.firebaseAnalyticsHelper.sendScreenViewAndClassName(
            getString(R.string.screen_name_biorhythm_page), "BiorhytmFragment"
        )

        // A cached response that already holds biorhythm data skips the request. A null response
        // or an empty list shows the loading dialog and posts a new biorhythm request.
        val biorhythmData =
            fortuneCreateViewModel._dailyFortuneCreateResponse.value?.data?.fortune?.biorhythmData

        if (biorhythmData.isNullOrEmpty()) {
            fortuneCreateViewModel.loadingDialogView.show(requireActivity())
            fortuneCreateViewModel.postDailyFortuneCreate(ProductType.biorhythm)
        }

        fortuneCreateViewModel.dailyFortuneCreateResponse.observe(
            viewLifecycleOwner, ::onDailyFortuneCreated
        )
        fortuneCreateViewModel.dailyFortuneCreateErrorResponse.observe(
            viewLifecycleOwner, ::onErrorMessage
        )
        // Receives the result of sending a star rating from tripleRating.
        coreReadingViewModel.fortunePointOrCommentResponse.observe(
            viewLifecycleOwner, ::onFortuneDeleteOrFavorite
        )

        binding.imgBtnClose.setOnClickListener {
            NavHostFragment.findNavController(this@BiorhytmFragment).popBackStack()
        }

        binding.imgQuestion.setOnClickListener {
            val info = BiorhytmFragmentDirections.infoAction()
            NavHostFragment.findNavController(this@BiorhytmFragment).navigate(info)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the shared header and bottom navigation while this screen is shown.
        viewModel.navigateToHeaderAll(false)
        viewModel.navigateToBottom(false)

        // Registers on the application-wide ads manager each time the view is created. READY stops
        // the waiting timer. FAILED, DISMISS and SHOWING take the waiting overlay down. WATCHED
        // logs the event and grants the reading through watchAd.
        MainApplication.instance?.adsManager?.setOnAdStatus { adStatus ->
            when (adStatus) {
                AdStatusType.READY -> {
                    adWaitingView?.timerDisable()
                }

                AdStatusType.FAILED, AdStatusType.DISMISS, AdStatusType.SHOWING -> {
                    removeAdWaitingView()
                }

                AdStatusType.WATCHED -> {
                    viewModel.firebaseAnalyticsHelper.rewardedFortuneEvent(ProductType.biorhythm)
                    watchAd()
                }

                else -> {}
            }
        }
    }

    private fun onDailyFortuneCreated(response: DailyFortuneCreateResponse?) {
        // Hidden even when the response is null, so the dialog shown in onCreateView or
        // onRewardedAdWatched never stays up.
        fortuneCreateViewModel.loadingDialogView.hide()
        response?.let {
            viewModel.firebaseAnalyticsHelper.readFortuneEvent(ProductType.biorhythm)
            viewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.FortuneComplete.eventName)

            // Only a typed response other than "old_daily_fortune" pushes availability and wallet
            // into CoreMainViewModel; a null type or an old fortune leaves them as they are.
            if (response.type != null && response.type != "old_daily_fortune") {
                coreMainViewModel._getAvailabilityResponse.postValue(UserAvailabilityResponse(response.data?.availability))
                // Replaces the data field of the object already held, which does not notify
                // availabilityList observers.
                coreMainViewModel.availabilityList.value?.data = response.data?.availability
                response.data?.wallet?.let { data ->
                    coreMainViewModel._getUserWalletResponse.postValue(
                        UserWalletResponse(
                            data = data
                        )
                    )
                }
            }
            // If several entries have the "biorhythm" deeplink, the last one wins; no match keeps
            // the previous productInfo.
            response.data?.availability?.forEach {
                if (it.deeplink == "biorhythm") {
                    productInfo = it.info
                }
            }
            fortuneId = response.data?.fortune?.fortuneId ?: ""

            binding.tvCreatedAt.text =
                fortuneMotivationalReadingDate(response.data?.fortune?.createdAt)


            // A point of 0 shows the rating widget; any other value, including null, hides it.
            when (response.data?.fortune?.point) {
                0 -> {
                    binding.tripleRateBiorhythm.isClickable = false
                    binding.tripleRateBiorhythm.visibility = View.VISIBLE
                    tripleRating()
                }

                else -> {
                    binding.tripleRateBiorhythm.visibility = View.GONE
                }
            }

            // Only canUseByAd == true with a fortune whose adWatchingStatus is 0 shows the
            // watch-ad overlay. For example, canUseByAd true with status 1, a null fortune, or
            // canUseByAd false or null all fall through to sendUniqueEvent.
            if (productInfo?.canUseByAd == true) {
                response.data?.fortune?.let {
                    if (it.adWatchingStatus == 0) {
                        addWatchUI()
                    } else {
                        sendUniqueEvent()
                    }
                } ?: kotlin.run {
                    sendUniqueEvent()
                }
            } else {
                sendUniqueEvent()
            }

            // The adapter is set even when the list is null.
            val bioritimList = response.data?.fortune?.biorhythmData
            setBiorhtymAdapter(bioritimList)
            // Remote config decides whether the chatbot banner is shown.
            if (coreMainViewModel.firebaseRemoteConfigDataSource.showChatbotBanner()) {
                setChatBotBanner()
            }
        }
    }

    private fun sendUniqueEvent() {
        // Posting null clears the availability response held in CoreMainViewModel.
        coreMainViewModel._getAvailabilityResponse.postValue(null)
        // Fires the unique-fortune analytics event once per install: only when the stored fortune
        // count is 0 and the flag is unset. The flag is set first, so later calls skip it.
        if (viewModel.preferenceStorage.userFortuneCount == 0 && !viewModel.preferenceStorage.isUniqueFortune) {
            viewModel.preferenceStorage.isUniqueFortune = true
            viewModel.firebaseAnalyticsHelper.uniqueFortuneComplete()
        }
    }


    private fun setBiorhtymAdapter(bioritimList: ArrayList<DailyFortuneDetail>?) {
        // Posting defers adapter creation until the RecyclerView is attached and laid out. If the
        // width is still 0, the screen width is passed instead, for example 1080 on a
        // 1080-pixel-wide display.
        binding.recyclerView.post {
            val list = bioritimList
            binding.recyclerView.let {
                // Before the first layout the list has no width yet, so the screen width is used
                val width =
                    if (it.width == 0) screenWidth else it.width
                it.adapter = BiorhytmAdapter(
                    requireContext(),
                    list,
                    width,
                    object : BiorhytmClickEvent {
                        override fun click(position: Int) {
                            viewModel.firebaseAnalyticsHelper.logUiEventNameWithoutAdmost(
                                "BiorhythmShareClick",
                                "BiorhythmShareClick"
                            )
                            // Passes the tapped position and its item to the share screen; a null
                            // list passes a null item.
                            val info = BiorhytmFragmentDirections.shareAction(position, list?.get(position))
                            NavHostFragment.findNavController(this@BiorhytmFragment).navigate(info)
                        }

                    }
                )
            }
        }


    }

    /**
     * The button and the whole banner run identical handlers: both log the same event and open the
     * chatbot screen.
     */
    private fun setChatBotBanner() {
        binding.rlChatBotBanner.visibility = View.VISIBLE
        binding.incChatBotBanner.chatBotBanner.visibility = View.VISIBLE
        binding.incChatBotBanner.buttonText.text =
            getString(R.string.chatbotBannerBiyoritimButton)
        binding.incChatBotBanner.messageText.text = getString(R.string.chatbotBannerBiyoritimText)
        binding.incChatBotBanner.button.setOnClickListener {
            val logName = Events.ChatbotBannerBiyoritimClick
            coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
                logName.eventName,
                "BiorhytmFragment",
                logName.eventAdjustId
            )
            val isGoldEnabled =
                GoldSpendManager.isEnabled(coreMainViewModel, "chat")
            val productInfo =
                GoldSpendManager.getProductInfo(coreMainViewModel, "chat")
            // Enabled gold spending for "chat" opens the chat start page; otherwise the paywall
            // page type is used.
            val type = if (isGoldEnabled) "CHAT_BOT_START" else "CHAT_BOT_PAYWALL"

            // Replaces the container through the parent fragment manager and adds a back-stack
            // entry, so back returns here; commitAllowingStateLoss still commits if the activity
            // state was already saved.
            parentFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out, R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out
                )
                .addToBackStack("ChatBotStartFragment")
                .replace(
                    R.id.fragmentContainerView,
                    ChatBotStartFragment.createInstance(
                        pageType = type,
                        previousPage = PreviousPage.BIORHYTM.pageName,
                        productInfo = productInfo,
                    ),
                )
                .commitAllowingStateLoss()
        }
        binding.incChatBotBanner.chatBotBanner.setOnClickListener {
            val logName = Events.ChatbotBannerBiyoritimClick
            coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
                logName.eventName,
                "BiorhytmFragment",
                logName.eventAdjustId
            )

            val isGoldEnabled =
                GoldSpendManager.isEnabled(coreMainViewModel, "chat")
            val productInfo =
                GoldSpendManager.getProductInfo(coreMainViewModel, "chat")
            val type = if (isGoldEnabled) "CHAT_BOT_START" else "CHAT_BOT_PAYWALL"

            parentFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out, R.anim.zoom_in_fade_in,
                    R.anim.zoom_out_fade_out
                )
                .addToBackStack("ChatBotStartFragment")
                .replace(
                    R.id.fragmentContainerView,
                    ChatBotStartFragment.createInstance(
                        pageType = type,
                        previousPage = PreviousPage.BIORHYTM.pageName,
                        productInfo = productInfo,
                    ),
                )
                .commitAllowingStateLoss()
        }
    }

    private fun tripleRating() {
        // Removes a previously added rating view first, so a response that is delivered again does
        // not stack two widgets.
        tripleRateView?.let { binding.tripleRateBiorhythm.removeView(it) }
        tripleRateView = TripleRateView(requireContext(), null, object : TripleRatingClick {
            override fun rateSend(comment: String, stars: Int) {
                // Disables clicks on the container once a rating is sent; the request carries the
                // current fortuneId, the star count and the comment.
                binding.tripleRateBiorhythm.isClickable = false
                coreReadingViewModel.postFortunePointOrComment(
                    fortuneId, stars, comment
                )
            }
        })
        val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT
        )
        tripleRateView?.let {
            binding.tripleRateBiorhythm.addView(it, params)
        }
    }

    private fun onFortuneDeleteOrFavorite(response: FortuneDeleteOrFavoriteResponse?) {
        // After a rating response the widget is removed and the container hidden. Clearing the
        // cached response makes the next visit request the fortune again. A null message is passed
        // to the snackbar as is.
        binding.tripleRateBiorhythm.removeView(tripleRateView)
        binding.tripleRateBiorhythm.visibility = View.GONE
        fortuneCreateViewModel._dailyFortuneCreateResponse.value = null
        showSnackBarSuccess(
            binding.mainLayout, response?.message
        )
    }

    private fun addWatchUI() {
        // The watch-ad overlay goes into mainLayout2, while the waiting and custom ad overlays go
        // into mainLayout.
        watchAdView = WatchAdView(requireContext(), null, object : WatchAdViewClick {
            override fun watchAdd() {
                // Starts the rewarded ad, then swaps the watch overlay for the waiting overlay
                // until the ads manager reports a status or the timer ends.
                MainApplication.instance?.adsManager?.showRewarded(
                    requireActivity(), RewardedAdType.BiorhythmRewarded.toString()
                )
                removeWatchAdView()
                addWaitiginAdUI()
            }

            override fun useCredit() {
            }

            override fun buyCredit() {

            }

            override fun premiumButtonClick() {
                viewModel.firebaseAnalyticsHelper.eventLog(Events.ReadingPremiumStart.eventAdjustId)
                // Stores the premium flag and posts the "premium" deeplink title before leaving
                // the screen with navigateUp.
                viewModel.preferenceStorage.isPremiumOpen = true
                viewModel.deeplinkTitle.postValue("premium")
                NavHostFragment.findNavController(this@BiorhytmFragment).navigateUp()
            }

            override fun close() {
                binding.mainLayout2?.removeView(watchAdView)
                // Closing the overlay also leaves the screen, so the reading stays locked.
                NavHostFragment.findNavController(this@BiorhytmFragment).popBackStack()
            }

            override fun reamingTimeButtonClick() {

            }
        }, viewModel.preferenceStorage.theme ?: "")

        // A new overlay allows one more reward to be sent.
        adRewardSent = false
        binding.mainLayout2.addView(watchAdView, layoutParams)
    }

    fun watchAd() {
        if (adRewardSent) return
        adRewardSent = true
        removeAdWaitingView()
        // Both overlays are taken down before the reward is reported, whichever path called this.
        removeWatchAdView()

        // Reports the ad for the current fortune with the value 1. The result observer triggers a
        // refetch, so the unlocked reading comes back through onDailyFortuneCreated.
        coreReadingViewModel.sendAdToReading(fortuneId, 1)
        coreReadingViewModel.getFortuneReadingWithAd.observe(
            viewLifecycleOwner, ::onRewardedAdWatched
        )
        sendUniqueEvent()
    }

    private fun onRewardedAdWatched(response: ApiResponseBody?) {
        // Clears the cached response and requests the biorhythm fortune again; the existing
        // observer renders the new response.
        fortuneCreateViewModel._dailyFortuneCreateResponse.value = null
        fortuneCreateViewModel.postDailyFortuneCreate(ProductType.biorhythm)
    }

    private fun addWaitiginAdUI() {
        // The timeout in seconds comes from preferences. When it runs out, a loaded custom ad is
        // shown; otherwise the reward is granted directly.
        adWaitingView = AdWaitingView(requireContext(), null, object : AdWaitingViewClick {
            override fun timerFinished() {
                if (customAd != null) {
                    addCustomAdView()
                } else {
                    watchAd()
                }
            }

            override fun buttonPremiumClick() {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.AdLoadingPage240522.eventName,
                    "BiorhtymFragment",
                    Events.AdLoadingPage240522.eventAdjustId
                )
                // Sends the user toward the premium page through MainViewModel.
                viewModel.navigateToFortune("premium")
            }
        }, viewModel.preferenceStorage.adloadingTimeoutSeconds)

        binding.mainLayout.addView(adWaitingView, layoutParams)
    }


    private fun addCustomAdView() {
        // Closing the custom ad through its button grants the reward through closeCustomAd.
        melvolioAdView = MelvolioAdView(requireContext(), null, object : MelvolioAdViewClick {
            override fun buttonClick() {
                closeCustomAd()
            }

        }, customAd)

        binding.mainLayout.addView(melvolioAdView, layoutParams)
        // Logs the custom ad display under the rewarded ad type.
        melvolioAdView?.sendEvent(viewModel.firebaseAnalyticsHelper, AdType.REWARDED.value)
    }

    private fun loadCustomAd() {
        // A cached ad in the activity-scoped view model, or a premium user, skips the request. For
        // a premium user with no cached ad, customAd stays null, so the timer goes straight to
        // watchAd.
        if (viewModel.customAd.value != null || viewModel.preferenceStorage.isPremium) {
            customAd = viewModel.customAd.value
            return
        }

        customReklamViewModel.getCustomReklam()
        customReklamViewModel.customReklamResponse.observe(
            viewLifecycleOwner, ::applyCustomAdState
        )
    }

    private fun applyCustomAdState(state: CustomReklamState?) {
        state?.let {
            // Takes the first ad in the list, or null when the list is empty or missing, and
            // shares it through MainViewModel so later screens can reuse it.
            customAd = it.data?.customReklamDataList?.firstOrNull()
            viewModel.customAd.postValue(customAd)
        }
    }

    private fun removeWatchAdView() {
        binding.mainLayout2.removeView(watchAdView)
        watchAdView = null
    }

    private fun removeAdWaitingView() {
        // The timer is disabled before the overlay is detached and the reference dropped.
        adWaitingView?.timerDisable()
        binding.mainLayout.removeView(adWaitingView)
        adWaitingView = null
    }

    private fun closeCustomAd() {
        binding.mainLayout.removeView(melvolioAdView)
        melvolioAdView = null
        watchAd()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the custom ad's video with the fragment and resumes it in onResume.
        melvolioAdView?.videPause()
    }

    override fun onResume() {
        super.onResume()
        melvolioAdView?.videoResume()
    }

    private fun onErrorMessage(message: String?) {
        // A null message is ignored. Otherwise the error is shown and the screen is left, since
        // there is no reading to display.
        message?.let {
            showSnackBarError(
                binding.mainLayout, it
            )
            NavHostFragment.findNavController(this@BiorhytmFragment).navigateUp()
        }
    }



}
