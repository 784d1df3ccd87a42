/*
 * Runs the genie daily-fortune screen: dragging a finger on the main layout starts a 1.5-second
 * timer, and if the finger stays down until it ends, a cloud animation and then a genie frame
 * animation play before onShowFortuneMessage requests the fortune through FortuneCreateViewModel.
 * The response observer in onViewCreated then shows the fortune text, a rating bar, an optional
 * watch-ad overlay and a subscription prompt. The delayed animation steps are chained through one
 * main-thread Handler, which onDestroyView clears. Rewarded-ad progress arrives through the
 * app-wide ads manager callback, and a watched ad ends by requesting the fortune again through
 * watchAd.
 */
package com.melvolio.app.ui.fortune.genie

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentGenieBinding
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.WatchAdView
import com.melvolio.app.ui.custom.WatchAdViewClick
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.UserValidation
import com.melvolio.app.util.ValidationType
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.PreferencesData
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.enums.UserPrefAnswer
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class GenieFragment : Hilt_GenieFragment() {

    private val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    /**
     * Scoped to the activity, so a fortune response posted earlier can still be held here when
     * this view is recreated; onViewCreated clears it unless the genie was already read.
     */
    private val fortuneCreateViewModel: FortuneCreateViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var binding: FragmentGenieBinding
    /**
     * Replaced with a new instance on each start by setCountDownTimer, so only the latest timer
     * can be cancelled.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Every delayed animation step is posted here, so all pending steps run on the UI thread and
     * can be dropped together in onDestroyView.
     */
    private val animHandler = Handler(Looper.getMainLooper())

    /**
     * Finger position at ACTION_DOWN, used by onGenieTouch to tell a tap from a drag.
     */
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * A move of more than 10 pixels on either axis from the down point counts as a drag and starts
     * the rub timer.
     */
    private val SCROLL_THRESHOLD: Float = 10.0f
    /**
     * True from ACTION_DOWN until the first move past the threshold, so each gesture starts the
     * timer at most once.
     */
    private var isOnClick = false
    var isClickAdWatch = false
    var fortuneId: String = ""

    // Rate
    var rate = 0

    // AdWaitingView
    var watchAdView: WatchAdView? = null
    /**
     * Overlay views are set to null after removal, so the null-safe calls in the ad callbacks do
     * nothing once the overlays are gone.
     */
    var adWaitingView: AdWaitingView? = null
    var textSize: Float = 16f
    /**
     * Guards startCountDownTimer against starting a second timer and tells onGenieTouch whether
     * there is a timer to stop.
     */
    var isTimerStart = false

    private val rateClickListiner = View.OnClickListener {
        onRateStarClick(it)
    }
    /**
     * Kept as one instance so onResume can attach it again after it has been set to null on the
     * countdown finish or on a fortune failure.
     */
    var onTouchListener = View.OnTouchListener { v, event -> onGenieTouch(v, event) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        requireActivity().apply {
            // A null app language is passed as an empty string.
            LocaleUtils.setLocale(this, mainViewModel.preferenceStorage.appLang ?: "")
        }

        binding = FragmentGenieBinding.inflate(inflater, container, false)
        binding.imgBtnClose.setOnClickListener {
            findNavController().popBackStack()
        }

        val screenClass = "GenieFragment"
        mainViewModel.firebaseAnalyticsHelper.sendScreenViewAndClassName(
            getString(R.string.screen_name_genie_page),
            screenClass
        )

        binding.mainLayout.setOnTouchListener(onTouchListener)

        binding.incLayoutRate.apply {
            btnStar0.setOnClickListener(rateClickListiner)
            btnStar1.setOnClickListener(rateClickListiner)
            btnStar2.setOnClickListener(rateClickListiner)
            btnStar3.setOnClickListener(rateClickListiner)
            btnStar4.setOnClickListener(rateClickListiner)
        }

        binding.imgBtnFont.setOnClickListener { fontView() }

        binding.incLayoutRate.apply {
            buttonSendRate.setOnClickListener {
                if (rate > 0) {
                    // Sends the chosen star value with the comment text; the rate layout is hidden
                    // only when the response observer in onViewCreated gets a non-null result.
                    coreReadingViewModel.postFortunePointOrComment(
                        fortuneId,
                        rate, etComment.text.toString()
                    )
                }
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Brings back the animation frames that a shown fortune or a finished animation set to
        // GONE.
        binding.animationFrameCin.visibility = View.VISIBLE
        binding.animationFrameCloud.visibility = View.VISIBLE

        // Attached again because the countdown finish and onFortuneIdFail remove it.
        binding.mainLayout.setOnTouchListener(onTouchListener)

        // The flag is reset before the fetch, so the profile is fetched once per time the flag is
        // set.
        if (coreMainViewModel.preferenceStorage.isUpdateProfile) {
            coreMainViewModel.preferenceStorage.isUpdateProfile = false
            coreMainViewModel.getUserProfile()
        }

        coreMainViewModel.userProfileResponse.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // Stores the latest profile, which onShowFortuneMessage reads first when it
                // validates the user.
                coreMainViewModel.preferenceStorage.userProfile = result.data
            }
        }
    }

    override fun onDestroyView() {
        // Drops the pending eye, cloud and genie steps so none of them touches the binding after
        // the view is gone.
        animHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When imgLamba is already hidden, a signed-in user gets the fortune request at once and
        // anyone else is sent back a screen.
        if (binding.imgLamba.visibility == View.GONE && mainViewModel.preferenceStorage.isUserSignedIn) {
            onShowFortuneMessage()
        } else if (binding.imgLamba.visibility == View.GONE) {
            findNavController().navigateUp()
        }

        var adsManager = MainApplication.instance?.adsManager
        adsManager?.setOnAdStatus { status ->
            // The manager is app-wide and keeps this callback until another screen sets its own.
            if (view == null) return@setOnAdStatus
            // Every status except WATCHED tears down both ad overlays and stops the waiting timer
            // first, so its timerFinished cannot also fire.
            when (status) {
                AdStatusType.FAILED,
                AdStatusType.SHOWING,
                AdStatusType.READY,
                AdStatusType.DISMISS,
                -> {
                    adWaitingView?.timerDisable()
                    binding.mainLayout.removeView(adWaitingView)
                    binding.mainLayout.removeView(watchAdView)
                    watchAdView = null
                    adWaitingView = null
                }

                AdStatusType.WATCHED -> {

                    mainViewModel.firebaseAnalyticsHelper.rewardedFortuneEvent(ProductType.cin)
                    // A watched rewarded ad asks for the fortune again through
                    // postDailyFortuneCreate.
                    watchAd()
                }

                else -> {}
            }
        }

        fortuneCreateViewModel.dailyFortuneCreateResponse.observe(viewLifecycleOwner) { data ->
            fortuneCreateViewModel.loadingDialogView.hide()

            // A null value, such as the one set in the else branch below, only hides the loading
            // dialog.
            if (data != null) {
                binding.animationFrameCin.visibility = View.GONE
                binding.animationFrameCloud.visibility = View.GONE
                binding.layoutHeaderMessage.visibility = View.GONE
                binding.imageGenieNotReady.visibility = View.GONE
                binding.imgLamp.visibility = View.VISIBLE
                binding.imgFortuneArrow.visibility = View.VISIBLE

                binding.textViewFortune.visibility = View.VISIBLE
                binding.scrollView.visibility = View.VISIBLE
                binding.imgLamba.visibility = View.GONE

                mainViewModel.firebaseAnalyticsHelper.readFortuneEvent(ProductType.cin)
                mainViewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.FortuneComplete.eventName)
                data.type?.let {
                    // Wallet, availability and fortune-list data are refreshed only for a fortune
                    // that is not of type old_daily_fortune.
                    if (it != "old_daily_fortune") {
                        data.data?.wallet?.let { wallet ->
                            coreMainViewModel._getUserWalletResponse.postValue(UserWalletResponse(wallet))
                        }
                        coreMainViewModel._getAvailabilityResponse
                            .postValue((UserAvailabilityResponse(data.data?.availability)))
                        coreMainViewModel._getUserFortunesResponse.value = null
                        // Assigns the new availability on the current list value itself, so
                        // observers of availabilityList are not sent a new value.
                        coreMainViewModel.availabilityList.value?.data = data.data?.availability
                    }
                }

                fortuneId = data.data?.fortune?.fortuneId ?: ""

                // The rating bar shows only when point is exactly 0; a null point or a fortune
                // that is already rated hides it.
                if (data.data?.fortune?.point == 0) {
                    binding.incLayoutRate.rateLayout.visibility = View.VISIBLE
                } else {
                    binding.incLayoutRate.rateLayout.visibility = View.GONE
                }
                data.data?.fortune?.text?.let {
                    binding.textViewFortune.text = Html.fromHtml(it)
                }
                val fadeInAnimation = AnimationUtils.loadAnimation(
                    requireActivity(),
                    R.anim.genie_fade_in
                )
                binding.textViewFortune.startAnimation(fadeInAnimation)

                // An adWatchingStatus of 0 covers the fortune with the watch-ad overlay; any other
                // value, null included, counts the fortune as complete for the unique event.
                if (data.data?.fortune?.adWatchingStatus == 0) addWatchUI()
                else sendUniqueEvent()
                if (isSubsTriggerQGenieAvailable()) setSubsTriggeredComponent()
                else binding.incSubsTrigger.layoutSubsTriggerReading.visibility = View.GONE

            }

            // Lets links in the HTML fortune text respond to taps; this runs for null data as
            // well.
            binding.textViewFortune.movementMethod = LinkMovementMethod.getInstance()
        }

        fortuneCreateViewModel.dailyFortuneCreateErrorResponse.observe(viewLifecycleOwner) { error ->
            fortuneCreateViewModel.loadingDialogView.hide()
            if (error != null) {
                // Shows the error message and turns off rubbing, then clears availability so
                // observers get null.
                onFortuneIdFail(error)
                coreMainViewModel._getAvailabilityResponse.postValue(null)
            }
        }

        coreReadingViewModel.fortunePointOrCommentResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.incLayoutRate.rateLayout.visibility = View.GONE
                showSnackBarSuccess(binding.mainLayout, it.message)
            }
        }


        // The isGenieRead flag is used once: it is reset here, and the fortune request then goes
        // out without the rub animation.
        if (mainViewModel.preferenceStorage.isGenieRead) {
            binding.imgLamba.visibility = View.GONE
            binding.imageGenieNotReady.visibility = View.GONE
            binding.layoutHeaderMessage.visibility = View.GONE
            mainViewModel.preferenceStorage.isGenieRead = false

            onShowFortuneMessage()
        } else {
            binding.imageGenieNotReady.visibility = View.VISIBLE
            binding.layoutHeaderMessage.visibility = View.VISIBLE
            // Clears any response left in the activity-scoped model, so the observer above gets
            // null when it becomes active instead of showing an old fortune.
            fortuneCreateViewModel._dailyFortuneCreateResponse.value = null
        }


        textSize = mainViewModel.preferenceStorage.textSize
        // A stored size of 0 counts as unset and falls back to 16, the lower bound that fontView
        // uses.
        if (mainViewModel.preferenceStorage.textSize == 0.0f) textSize = 16f
        binding.textViewFortune.textSize = textSize
    }

    private fun addWatchUI() {
        // Only watchAdd, premiumButtonClick and close act; the other callbacks are left empty.
        val onClick = object : WatchAdViewClick {
            override fun buyCredit() {}

            override fun watchAdd() {
                MainApplication.instance?.adsManager?.showRewarded(
                    requireActivity(),
                    RewardedAdType.GenieRewarded.toString()
                )
                // The waiting overlay is added on top of the watch-ad overlay; the ad status
                // callback or timerFinished removes both.
                addWaitiginAdUI()
            }

            override fun useCredit() {}
            override fun premiumButtonClick() {
                mainViewModel.firebaseAnalyticsHelper.eventLog(Events.ReadingPremiumStart.eventAdjustId)
                findNavController().navigate(R.id.subsPageFragment)
            }

            override fun close() {
                // Removes the overlay and leaves the screen, so the fortune stays hidden behind
                // it.
                binding.mainLayout.removeView(watchAdView)
                findNavController().popBackStack()
            }

            override fun reamingTimeButtonClick() {}
        }

        val theme: String = mainViewModel.preferenceStorage.theme ?: ""
        watchAdView = WatchAdView(requireContext(), null, onClick, theme)
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        binding.mainLayout.addView(watchAdView, lp)
    }

    private fun addWaitiginAdUI() {
        val onViewClick = object : AdWaitingViewClick {
            override fun buttonPremiumClick() {
                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.AdLoadingPage240522.eventName,
                    "GenieFragment",
                    Events.AdLoadingPage240522.eventAdjustId
                )
                mainViewModel.navigateToFortune("premium")
            }

            // When the ad-loading timeout runs out, the overlays are removed and the fortune is
            // requested anyway, the same way as after a watched ad.
            override fun timerFinished() {
                binding.mainLayout.removeView(adWaitingView)
                binding.mainLayout.removeView(watchAdView)
                watchAdView = null
                adWaitingView = null
                watchAd()
            }

        }


        // The timeout for the ad-loading wait comes from stored preferences and is passed to
        // AdWaitingView.
        val adloadingTimeoutSeconds: Int =
            mainViewModel.preferenceStorage.adloadingTimeoutSeconds

        adWaitingView = AdWaitingView(
            requireContext(),
            null,
            onViewClick,
            adloadingTimeoutSeconds
        )
        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        binding.mainLayout.addView(adWaitingView, lp)

    }

    //==============================================================================================

    private fun eyeAnimGenie() {

        // Plays the closing-eye frame animation and posts itself again, so the loop repeats until
        // onDestroyView clears the handler.
        binding.imageViewGenieEyeClose.visibility = View.VISIBLE
        binding.imageViewGenieEyeClose.background =
            resources.getDrawable(R.drawable.animation_cin_end)

        val frameAnimationEyeGenie =
            binding.imageViewGenieEyeClose.background as AnimationDrawable
        frameAnimationEyeGenie.start()
        // Repeats the eye animation every 3 seconds
        animHandler.postDelayed({ eyeAnimGenie() }, 3000)

    }

    private fun fontView() {
        // Opens a bottom sheet with a percent label and plus and minus buttons that change the
        // fortune text size.
        val magBar = BottomSheet(LayoutMode.WRAP_CONTENT)
        val ar = MaterialDialog(requireContext(), magBar)
        ar.customView(
            R.layout.layout_font,
            scrollable = true,
            horizontalPadding = true
        )
        ar.cornerRadius(12f)
        ar.lifecycleOwner(this)
        ar.show()
        val fontLayout = ar.getCustomView()

        val fontSize = fontLayout.findViewById<TextView>(R.id.tvFontSize)
        val fontPlus = fontLayout.findViewById<AppCompatImageButton>(R.id.imgPlus)
        val fontMinues = fontLayout.findViewById<AppCompatImageButton>(R.id.imgMinues)

        val appLang = mainViewModel.preferenceStorage.appLang
        // Turkish and Arabic put the percent sign before the number
        val percentFirst = appLang == "tr" || appLang == "ar"

        // Holds 15 labels from 100 to 240 percent; size 16 maps to index 0 and each point adds 10
        // percent, so size 18 gives index 2, shown as 120% or %120.
        val pc = Array(15) { it ->
            val percent = (it * 10 + 100).toString()
            if (percentFirst) "%$percent" else "$percent%"
        }


        // The index is textSize minus 16, so this lookup only works for sizes 16 to 30, which are
        // the limits the buttons keep.
        fontSize.text = pc[textSize.toInt() - 16]
        fontPlus.setOnClickListener {
            // Each press changes the size by 1 within 16 to 30, applies it to the fortune text and
            // saves it, so onViewCreated restores it next time.
            if (textSize < 30) {
                textSize += 1
                binding.textViewFortune.textSize = textSize
                fontSize.text = pc[textSize.toInt() - 16]
                mainViewModel.preferenceStorage.textSize = textSize
            }
        }
        fontMinues.setOnClickListener {
            if (textSize > 16) {
                textSize -= 1
                binding.textViewFortune.textSize = textSize
                fontSize.text = pc[textSize.toInt() - 16]
                mainViewModel.preferenceStorage.textSize = textSize
            }
        }
    }

    //==============================================================================================

    private fun sendUniqueEvent() {
        try {
            // The flag is set before the event is logged, so the unique-fortune event fires at
            // most once and only while the stored fortune count is 0; any exception is swallowed.
            if (mainViewModel.preferenceStorage.userFortuneCount == 0 && !mainViewModel.preferenceStorage.isUniqueFortune) {
                mainViewModel.preferenceStorage.isUniqueFortune = true
                mainViewModel.firebaseAnalyticsHelper.uniqueFortuneComplete()
            }
        } catch (e: Exception) {
            // safe ignore
        }
    }

    // region Subs Trigger
    private fun isSubsTriggerQGenieAvailable(): Boolean {
        val userPreferences =
            coreMainViewModel.userPreferences.value
        val prefQGenie = userPreferences?.premiumGenieQuestion
        val requiredCount =
            mainViewModel.firebaseRemoteConfigDataSource.subsTriggerQGenieCount()
        val userLevel = mainViewModel.preferenceStorage.userLevel

        // Needs a freemium user and then either a stored answer equal to UNANSWERED or a count,
        // taken as 0 when missing, at least the remote-config value; with a required count of 3
        // and no preference data, the result is false.
        return userLevel == UserTypes.FREEMIUM.value
                && (prefQGenie?.answer != null && prefQGenie.answer == UserPrefAnswer.UNANSWERED.value || (prefQGenie?.count
            ?: 0) >= requiredCount)
    }

    private fun setPreferences(value: String) {
        // Saves the answer on the server; the prompt is hidden only when a non-null response comes
        // back and the preferences have been stored locally.
        coreMainViewModel.setUserPreferences(
            PreferencesData.premiumGenieQuestion.value,
            value
        )
        coreMainViewModel.userPreferencesResponse.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                coreMainViewModel.preferenceStorage.setUserPreferences(response.data?.preferences)
                binding.incSubsTrigger.layoutSubsTriggerReading.visibility = View.GONE
            }
        }
    }

    private fun setSubsTriggeredComponent() {
        // Shows the subscription question; both answers are saved through setPreferences.
        binding.incSubsTrigger.layoutSubsTriggerReading.visibility = View.VISIBLE

        // Handle Yes button click
        binding.incSubsTrigger.buttonYes.setOnClickListener {
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.subsTriggerQGenieYes.eventName,
                "ReadingFortuneActivity",
                Events.subsTriggerQGenieYes.eventAdjustId
            )
            setPreferences(value = UserPrefAnswer.YES.value.toString())

            // A yes also sets a local flag and opens the subscription page right away, before the
            // preference response arrives.
            mainViewModel.preferenceStorage.setSubsTriggerQGenieYes(true)

            findNavController().navigate(R.id.subsPageFragment)
        }

        // Handle No button click
        binding.incSubsTrigger.buttonNo.setOnClickListener {
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.subsTriggerQGenieNo.eventName,
                "ReadingFortuneActivity",
                Events.subsTriggerQGenieNo.eventAdjustId
            )

            setPreferences(value = UserPrefAnswer.NO.value.toString())
        }
    }
    // endregion

    private fun startGenieAnimation() {
        // Plays the genie frame animation, and 3800 ms later hides it and requests the fortune;
        // the last step of the rub sequence.
        binding.animationFrameCin.background = resources.getDrawable(R.drawable.animation_dream_cin)
        val frameAnimationCin = binding.animationFrameCin.background as AnimationDrawable
        frameAnimationCin.start()

        val handler = animHandler
        val delayMillis = 3800L

        handler.postDelayed({

            binding.animationFrameCin.visibility = View.GONE
            onShowFortuneMessage()
        }, delayMillis)

    }

    private fun stopCountDownTimer() {
        // Cancels the rub, shows the header again and scales the lamp back from 1.4 to normal
        // size.
        isTimerStart = false
        countDownTimer?.cancel()
        binding.layoutHeaderMessage.visibility = View.VISIBLE
        binding.imgLamba.animate().scaleX(1.0f).scaleY(1.0f).setDuration(1000).start()
    }

    private fun onGenieTouch(v: View?, event: MotionEvent): Boolean {
        // Masking the action makes pointer down and up events from other fingers fall through
        // every branch.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.x
                mDownY = event.y
                isOnClick = true

                // A new touch cancels any rub that is still running, so the finger must stay down
                // for the whole 1.5 seconds.
                if (isTimerStart) stopCountDownTimer()

            }

            MotionEvent.ACTION_MOVE -> {
                // Example: from a down point at (100, 100), a move to (105, 112) passes the
                // 10-pixel threshold on the y axis and starts the timer.
                if (isOnClick && (abs(mDownX - event.x) > SCROLL_THRESHOLD || abs(mDownY - event.y) > SCROLL_THRESHOLD)) {
                    isOnClick = false
                    startCountDownTimer()
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Lifting or cancelling before the timer ends aborts the rub; once it finishes,
                // isTimerStart stays true and the listener has already been removed.
                if (isTimerStart) stopCountDownTimer()
            }
        }
        // Every event is consumed, so the layout keeps receiving the MOVE and UP events of the
        // gesture.
        return true
    }

    private fun onRateStarClick(v: View?) {
        // btnStar0 is selected whatever is tapped, and tapping star k selects stars 0 to k and
        // sets rate to k plus 1; btnStar2 selects three stars and gives rate 3.
        binding.incLayoutRate.btnStar0.isSelected = true
        if (v == binding.incLayoutRate.btnStar0) {
            binding.incLayoutRate.btnStar1.isSelected = false
            binding.incLayoutRate.btnStar2.isSelected = false
            binding.incLayoutRate.btnStar3.isSelected = false
            binding.incLayoutRate.btnStar4.isSelected = false
            rate = 1

        } else if (v == binding.incLayoutRate.btnStar1) {

            binding.incLayoutRate.btnStar1.isSelected = true
            binding.incLayoutRate.btnStar2.isSelected = false
            binding.incLayoutRate.btnStar3.isSelected = false
            binding.incLayoutRate.btnStar4.isSelected = false
            rate = 2
        } else if (v == binding.incLayoutRate.btnStar2) {
            binding.incLayoutRate.btnStar1.isSelected = true
            binding.incLayoutRate.btnStar2.isSelected = true
            binding.incLayoutRate.btnStar3.isSelected = false
            binding.incLayoutRate.btnStar4.isSelected = false
            rate = 3
        } else if (v == binding.incLayoutRate.btnStar3) {
            binding.incLayoutRate.btnStar1.isSelected = true
            binding.incLayoutRate.btnStar2.isSelected = true
            binding.incLayoutRate.btnStar3.isSelected = true
            binding.incLayoutRate.btnStar4.isSelected = false
            rate = 4
        } else if (v == binding.incLayoutRate.btnStar4) {
            binding.incLayoutRate.btnStar1.isSelected = true
            binding.incLayoutRate.btnStar2.isSelected = true
            binding.incLayoutRate.btnStar3.isSelected = true
            binding.incLayoutRate.btnStar4.isSelected = true
            rate = 5
        }
    }

    fun startCountDownTimer() {
        if (!isTimerStart) {
            // Hides the header and the not-ready image, then grows the lamp to 1.4 times its size
            // over the same 1500 ms that the timer runs.
            binding.layoutHeaderMessage.visibility = View.GONE
            binding.imageGenieNotReady.visibility = View.GONE

            isTimerStart = true
            setCountDownTimer()
            countDownTimer?.start()
            binding.imgLamba.animate().scaleX(1.4f).scaleY(1.4f)
                .setDuration(1500L).start()
        }
    }

    fun setCountDownTimer() {
        // Runs 1500 ms with ticks every 500 ms that do nothing; only onFinish matters.
        countDownTimer = object : CountDownTimer(1500L, 500L) {

            override fun onTick(l: Long) {

            }

            override fun onFinish() {
                binding.imgLamba.animate().scaleX(1.0f).scaleY(1.0f).setDuration(800).start()
                // The touch listener is removed so the finished rub cannot start again while the
                // animations play.
                binding.mainLayout.setOnTouchListener(null)
                startAnim()
            }
        }
    }

    fun startAnim() {
        binding.animationFrameCloud.background = resources.getDrawable(R.drawable.animation_cloud)
        val frameCloud = binding.animationFrameCloud.background as AnimationDrawable
        frameCloud.start()

        // The cloud fades out over 3000 ms, but 1600 ms in, the posted step below hides it at once
        // and starts the genie animation.
        binding.animationFrameCloud.animate().alpha(0.0f).setDuration(3000).withEndAction {
            binding.animationFrameCloud.visibility = View.GONE
        }

        animHandler.postDelayed({
            binding.layoutHeaderMessage.visibility = View.GONE
            binding.imageGenieNotReady.visibility = View.GONE
            binding.animationFrameCloud.visibility = View.GONE
            startGenieAnimation()
        }, 1600)
    }

    fun watchAd() {
        // Requests the fortune again without the loading dialog; the shared response observer
        // handles the result.
        fortuneCreateViewModel.postDailyFortuneCreate(ProductType.cin)
        sendUniqueEvent()

    }

    fun onShowFortuneMessage() {
        // The product type is posted for others to read before any branch is taken, for guests as
        // well.
        mainViewModel.fortuneSendType.postValue(ProductType.cin)

        if (mainViewModel.preferenceStorage.isUserSignedIn) {

            // Takes the profile from stored preferences first, then the latest fetched response,
            // then the profile LiveData.
            val userProfile = coreMainViewModel.preferenceStorage.userProfile
                ?: coreMainViewModel.userProfileResponse.value?.data
                ?: coreMainViewModel.userProfile.value

            val validationUserType =
                UserValidation.userProfileValidation(userProfile)

            // A profile that fails MAIN_INFO validation is sent to the user-info step instead of
            // asking for a fortune.
            if (validationUserType == ValidationType.MAIN_INFO) {
                mainViewModel.navigateToFortuneCategory("user_info")

            } else {
                fortuneCreateViewModel.loadingDialogView.show(requireActivity())
                fortuneCreateViewModel.postDailyFortuneCreate(ProductType.cin)
            }
        } else {
            mainViewModel.firebaseAnalyticsHelper.guestUserFortuneEvent(Events.GuestGenieRubLamb)
            mainViewModel.navigateToFortuneCategory("login")

        }
    }

    /**
     * Starts the repeating eye animation, which runs until onDestroyView clears the handler.
     */
    fun onFortuneError() {
        binding.layoutHeaderMessage.visibility = View.VISIBLE
        binding.imageGenieNotReady.visibility = View.VISIBLE
        binding.textViewMessage.text = getString(R.string.genieDefaultError)
        eyeAnimGenie()
    }

    fun onFortuneIdFail(message: String?) {
        // Turns off rubbing and shows the lamp with the error text; a null message falls back to
        // the default genie error string.
        binding.mainLayout.setOnTouchListener(null)
        binding.layoutHeaderMessage.visibility = View.VISIBLE
        binding.imageGenieNotReady.visibility = View.VISIBLE
        binding.textViewMessage.text = message ?: getString(R.string.genieDefaultError)
        binding.imgLamba.visibility = View.VISIBLE

    }
}
