/*
 * Runs a gated question-and-answer exchange for one fortune, adding question and answer rows to
 * linMain as server responses arrive. Launch data travels through the companion (the history list
 * and questionOrAnswer) and through intent extras, so starterIntent must run before the activity
 * starts. onCreate either replays the saved history or shows the first text. It then holds back
 * the next request: premium or enabled users must clear a rewarded ad, a waiting overlay and
 * possibly a custom ad, and all other users get a subscription offer. The getFortuneQuestion
 * observer drives the loop until a response marks the selection completed, when a return button is
 * added.
 */
package com.melvolio.app.ui.fortune.question

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieAnimationView
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentQuestionBinding
import com.melvolio.app.model.api.QuestionModel
import com.melvolio.app.model.api.QuestionOrAnswer
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.QuestionAnswer
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.LogoutProcess
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

/**
 * The view models all come from viewModels(), so they are scoped to this activity. This is why
 * customAd is also kept in the companion and posted back into mainViewModel.
 */
@AndroidEntryPoint
class QuestionAnswersActivity : Hilt_QuestionAnswersActivity() {

    private val viewModel by viewModels<QuestionViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    private val premiumViewModel by viewModels<PremiumViewModel>()
    private val customReklamViewModel by viewModels<CustomReklamViewModel>()
    private val coreMainViewModel: CoreMainViewModel by viewModels()
    /**
     * Set by addViewButtonBePremium from the loaded RevenueCat packages. The premium button buys
     * this package, and shows an error snackbar while it is still null.
     */
    private var selectedPackage: Package? = null
    /**
     * Stays true until the first answer is rendered. While it is true, addViewAnswers puts the
     * answer into the fixed first block of incLayoutAnswer instead of a new row. Replaying history
     * sets it to false.
     */
    private var isFirstTimeOpen = true
    var falTypingTimer: CountDownTimer? = null
    /**
     * Dot phase of the typing animation, cycling from 0 to 3. Every animateTyping call shares it
     * and resets it to 0 when it starts.
     */
    var animateCount = 0
    private var falId = ""
    /**
     * Whether the gating ad counts as watched. It starts from questionOrAnswer and is then set by
     * the WATCHED status, the waiting-overlay timeout or sendAdViewWatched.
     */
    private var isAdWatch: Boolean = false
    private var isEnabled: Boolean = false
    private lateinit var layoutParams: ConstraintLayout.LayoutParams
    private lateinit var buttonLayoutParams: LinearLayout.LayoutParams
    private lateinit var binding: FragmentQuestionBinding
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * Starts from isSelectionCompleted in the launch data and is refreshed by each response. While
     * it is true, answers and question clicks send no further fortuneQuestion request.
     */
    private var isCompleted = false
    private var isRefresh = false
    /**
     * Read from the intent and passed unchanged to the requests made with the value 2. On the
     * history path, a null value is replaced by getRandomTextId.
     */
    private var textId: String? = null
    private var firstAnswer: String? = null
    /**
     * Holds whichever prompt row is current: the watch-ad row or the be-premium row.
     * sendAdViewWatched removes it from linMain.
     */
    private var adView: View? = null
    private var melvolioAdView: MelvolioAdView? = null
    private var adWaitingView: AdWaitingView? = null
    /**
     * Counts question clicks for analytics only. It is 1 before any click, 2 after the first and 5
     * after the second (2 + 3), so only the first two clicks match a when branch and log an event.
     */
    private var questionSize = 1

    /**
     * These values outlive any single activity instance and are shared by all of them.
     * starterIntent writes the history and questionOrAnswer, onCreate reads them, and customAd
     * keeps the first custom ad between launches.
     */
    companion object {
        var questionAnswerArrayList: ArrayList<QuestionAnswer> = arrayListOf()
        private var questionOrAnswer: QuestionOrAnswer? = null
        var customAd: CustomReklamData? = null

        private const val EXTRA_FORTUNE_ID = "FORTUNE_ID"
        private const val EXTRA_TEXT = "text"
        private const val EXTRA_TEXT_ID = "textId"

        /**
         * Builds the launch intent and, as a side effect, stores the history and questionOrAnswer
         * in the companion. The ids and the first text go into extras; a null falId becomes an
         * empty string in onCreate.
         */
        fun starterIntent(
            context: Context,
            falId: String?,
            questionOrAnswer: QuestionOrAnswer?,
            firstQuestionText: String,
            textId: String,
            history: ArrayList<QuestionAnswer>
        ): Intent {
            val intent = Intent(context, QuestionAnswersActivity::class.java)
            this.questionAnswerArrayList = history
            this.questionOrAnswer = questionOrAnswer
            intent.putExtra(EXTRA_FORTUNE_ID, falId)
            intent.putExtra(EXTRA_TEXT, firstQuestionText)
            intent.putExtra(EXTRA_TEXT_ID, textId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fragment_question is the activity's whole content. Every later row is added to
        // binding.linMain and every overlay to binding.mainLayout.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_question)

        // The close icon goes through onBackPressed, so it is ignored in the same way while a
        // custom ad overlay is shown.
        binding.imgBtnClose.setOnClickListener {
            onBackPressed()
        }

        // Full-screen params reused for each overlay added to mainLayout: the ad waiting view, the
        // custom ad and the premium success screen.
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )

        // Full-width, wrap-height params shared by every row added to linMain.
        buttonLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        falId = intent.getStringExtra(EXTRA_FORTUNE_ID) ?: ""
        textId = intent.getStringExtra(EXTRA_TEXT_ID)
        firstAnswer = intent.getStringExtra(EXTRA_TEXT)
        // Missing launch data (questionOrAnswer null) counts as ad not watched, not completed and
        // not enabled.
        isAdWatch = questionOrAnswer?.isAdWatch ?: false
        isCompleted = questionOrAnswer?.isSelectionCompleted ?: false
        isEnabled = questionOrAnswer?.isEnabled ?: false

        // Registers this activity's reaction to rewarded-ad status on the app-wide ads manager.
        // Ready, showing, failed and dismissed each remove the waiting overlay and stop its timer.
        // WATCHED also marks the ad watched and requests the next step through sendAdViewWatched.
        MainApplication.instance?.adsManager?.setOnAdStatus { status ->
            when (status) {
                AdStatusType.READY, AdStatusType.SHOWING, AdStatusType.FAILED, AdStatusType.DISMISS -> {
                    binding.mainLayout.removeView(adWaitingView)
                    adWaitingView?.timerDisable()
                }
                AdStatusType.WATCHED -> {
                    isAdWatch = true
                    binding.mainLayout.removeView(adWaitingView)
                    sendAdViewWatched()
                }
                else -> {

                }
            }
        }

        // Gating applies only to an unfinished exchange. Premium or enabled users who have not
        // watched the ad get the watch-ad row. Everyone else gets the subscription offer after a
        // 2000 ms typing animation.
        if (!isCompleted) {
            if (viewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value || isEnabled) {
                if (!isAdWatch) {
                    // Reklam izlemesi gerekiyor
                    adView = layoutInflater.inflate(R.layout.layout_question_ad, null)
                    adView!!.also {
                        it.layoutParams = buttonLayoutParams
                    }
                    binding.linMain.addView(adView)

                    // The companion cache takes mainViewModel's custom ad when the cache is empty.
                    // Otherwise, when mainViewModel holds none and the user is not premium, a list
                    // is fetched; its first entry is stored in the cache and also posted back into
                    // mainViewModel.
                    if (customAd == null && mainViewModel.customAd.value != null) {
                        customAd = mainViewModel.customAd.value

                    } else if (mainViewModel.customAd.value == null && !mainViewModel.preferenceStorage.isPremium) {
                        customReklamViewModel.getCustomReklam()
                        // A null or empty list leaves no custom ad.
                        customReklamViewModel.customReklamResponse.observe(this) {
                            it?.let { list ->
                                list.data?.let { data ->
                                    customAd = data.customReklamDataList?.firstOrNull()
                                    mainViewModel.customAd.postValue(customAd)
                                }
                            }
                        }
                    }

                    // Tapping the button shows the rewarded ad and at once covers the screen with
                    // the waiting overlay. After that, either the status callback or the overlay's
                    // own timer takes over.
                    adView!!.findViewById<View>(R.id.btnWatchAd).setOnClickListener {
                        MainApplication.instance?.adsManager?.showRewarded(
                            this,
                            RewardedAdType.QARewarded.toString()
                        )
                        addAdWaitingView()
                    }

                }
            } else {
                // Kullanıcı Premium değil
                addViewAnswersBePremium(2000)
            }
        }


        // Replays saved history. Entry 0 fills the fixed first block, with its Question text in
        // tvFirstAnswer and its Answer text in tvQuestionFirst. Each later entry adds a static
        // question row followed by an answer row with no animation.
        if (questionAnswerArrayList.isNotEmpty()) {
            isFirstTimeOpen = false
            for (i in questionAnswerArrayList.indices) {
                if (i == 0) {
                    binding.incLayoutAnswer.tvFirstAnswer.text =
                        questionAnswerArrayList[0].Question?.text
                    binding.incLayoutAnswer.tvQuestionFirst.text =
                        questionAnswerArrayList[0].Answer?.text
                    binding.incLayoutAnswer.linFirstQuestion.visibility = VISIBLE
                } else {
                    //Sorular ve cevabın eklenmesi
                    addViewQuestionsQA(questionAnswerArrayList[i].Question)
                    addViewAnswersQA(
                        questionAnswerArrayList[i].Answer, 1500, false
                    )
                }
            }

            // After the replay, an unfinished exchange requests the next step with the value 1. It
            // uses the intent's textId or, when that is absent, an id from the second history
            // entry. A finished exchange only gets the return button.
            if (!isCompleted) {
                if (textId != null) {
                    viewModel.fortuneQuestion(falId, textId, 1)
                } else {
                    viewModel.fortuneQuestion(falId, getRandomTextId(), 1)
                }
            } else {
                isRefresh = isCompleted
                addReturnButton()
            }
        } else {
            // Without history only the first text is shown. The request with the value 2 goes out
            // at once only when the ad was already watched and the user is enabled; otherwise it
            // waits for sendAdViewWatched.
            isFirstTimeOpen = true
            binding.incLayoutAnswer.tvFirstAnswer.text = firstAnswer
            if (isAdWatch && isEnabled) {
                viewModel.fortuneQuestion(falId, textId, 2)
            }
        }

        // Central response handler. isCompleted is refreshed first, so any request made inside
        // addViewAnswers already sees it. Questions are rendered only when the answer is null,
        // because addViewAnswers returns Unit and the elvis branch never runs after it. The return
        // button is added once the response is marked complete.
        viewModel.getFortuneQuestion.observe(this) {
            it?.let {
                isCompleted =
                    it.data?.questionOrAnswer?.isSelectionCompleted ?: false
                it.data?.questionOrAnswer?.answer?.let {
                    addViewAnswers(it, 2000)
                } ?: it.data?.questionOrAnswer?.questions?.let {
                    addViewQuestions(it)
                }

                if (isCompleted) {
                    addReturnButton()
                }
            }
        }



        /** User Wallet (credit)*/
        coreMainViewModel.userWalletResponse.observe(this) {
            // Fed by coreMainViewModel.getUserWallet(), which addViewAnswers calls on the first
            // answer. The wallet is stored in preferences, and its totalGolds is also stored as a
            // float credit total.
            it?.let {
                it.data?.wallet?.let {
                    coreMainViewModel.preferenceStorage.userWallet = it
                    coreMainViewModel.preferenceStorage.totalCredits = it.totalGolds.toFloat()
                }
            }
        }

        // The banner container goes to the ads manager only when page ads are active for
        // QuestionView. onStart and onPause then start and stop its auto refresh.
        if (mainViewModel.isPageAdActive(PageAdType.QuestionView)) {
            MainApplication.instance?.adsManager?.let { adManager ->
                adManager.setAdContainer(binding.adContainer, true)
            }
        }

        // Callbacks passed to purchaseProductSub by the be-premium button. A reported success
        // shows the success overlay, forwards the purchase details for reporting and logs an
        // analytics event. A restored purchase only shows the overlay, and onSuccess and onFail do
        // nothing here.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onSuccess(token: String, sku: String) {

            }

            override fun onSuccessReport(
                orderId: String?,
                productId: String?,
                sku: CustomerInfo,
                selectedPackage: Package?
            ) {
                addViewPremiumSuccess()
                mainViewModel.inAppManager.subscriptionSuccessReport(
                    orderId, sku, selectedPackage, productId
                )

                mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.WatchAdsEarnGoldPremiumSuccess.eventName,
                    "ProductGoldPopup",
                    Events.WatchAdsEarnGoldPremiumSuccess.eventAdjustId
                )
            }

            override fun onFail() {

            }

            override fun restorePurchase() {
                addViewPremiumSuccess()
            }
        }
        // Any emission of the subscription report response clears the stored receipt data,
        // whatever the response holds.
        premiumViewModel.getSubsReportResponse.observe(this) {
            premiumViewModel.preferenceStorage.lastReceiptData = null
        }

    }


    /**
     * Adds a question-options row at once but fills it only after 2000 ms, the same length as the
     * answer typing animation. Index 0 goes into tvQuestionOne. Each later index overwrites
     * tvQuestionTwo's text and tag, so only index 0 and the last index are displayed. Null or
     * empty input leaves the row blank.
     */
    private fun addViewQuestions(questions: ArrayList<QuestionModel>?) {
        val layout =
            layoutInflater.inflate(R.layout.layout_question_asked, null)
        layout.also {
            it.layoutParams = buttonLayoutParams
        }
        binding.linMain.addView(layout)
        val tvQuestionOne = layout.findViewById<TextView>(R.id.tvQuestionOne)
        val tvQuestionTwo = layout.findViewById<TextView>(R.id.tvQuestionTwo)
        if (!questions.isNullOrEmpty()) {
            Handler().postDelayed({
                for (line in questions.indices) {
                    if (line == 0) {
                        tvQuestionOne.visibility = VISIBLE
                        tvQuestionOne.text = questions[line].text
                        // A click locks the chosen option, marks it selected and hides the other
                        // one, so each row takes one choice. It then logs by questionSize and,
                        // unless the exchange is complete, requests the answer with the value 2.
                        tvQuestionOne.setOnClickListener {
                            it.isEnabled = false
                            it.isClickable = false
                            it.isSelected = true
                            tvQuestionTwo.visibility = View.GONE

                            when (questionSize) {
                                1 -> {
                                    questionSize++
                                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                                        Events.QnASecondQClick.eventName,
                                        "QuestionAnswersActivity",
                                        Events.QnASecondQClick.eventAdjustId
                                    )
                                }

                                2 -> {
                                    questionSize += 3
                                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                                        Events.QnAThirdQClick.eventName,
                                        "QuestionAnswersActivity",
                                        Events.QnAThirdQClick.eventAdjustId
                                    )
                                }
                            }

                            if (!isCompleted) {
                                viewModel.fortuneQuestion(
                                    falId,
                                    questions[0].textId, 2
                                )
                            }

                        }

                    } else {
                        tvQuestionTwo.visibility = VISIBLE
                        tvQuestionTwo.text = questions[line].text
                        // The tag stores the index, so the click listener can look up the matching
                        // textId in questions.
                        tvQuestionTwo.tag = line
                        tvQuestionTwo.setOnClickListener {
                            it.isEnabled = false
                            it.isClickable = false
                            it.isSelected = true
                            tvQuestionOne.visibility = View.GONE

                            when (questionSize) {
                                1 -> {
                                    questionSize++
                                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                                        Events.QnASecondQClick.eventName,
                                        "QuestionAnswersActivity",
                                        Events.QnASecondQClick.eventAdjustId
                                    )
                                }

                                2 -> {
                                    questionSize += 3
                                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                                        Events.QnAThirdQClick.eventName,
                                        "QuestionAnswersActivity",
                                        Events.QnAThirdQClick.eventAdjustId
                                    )
                                }
                            }

                            if (!isCompleted) {
                                viewModel.fortuneQuestion(
                                    falId,
                                    questions[it.tag as Int].textId, 2
                                )
                            }

                        }
                    }
                }
            }, 2000)
        }
    }

    /**
     * Adds the return row after 2000 ms, so it follows the last answer's typing. Its button leaves
     * through onBackPressed, which sets the result.
     */
    private fun addReturnButton() {
        Handler().postDelayed({
            val layout =
                layoutInflater.inflate(R.layout.layout_return_soru, null)
            layout.also { it.layoutParams = buttonLayoutParams }
            binding.linMain.addView(layout)
            val btnReturn = layout.findViewById<TextView>(R.id.btnReturn)

            btnReturn.setOnClickListener {
                onBackPressed()
            }
        }, 2000)
    }

    /**
     * Replayed form of a chosen question: one option row shown as selected, with no click
     * listener. A null question adds nothing.
     */
    private fun addViewQuestionsQA(question: QuestionModel?) {
        val layout =
            layoutInflater.inflate(R.layout.layout_question_asked, null)
        layout.also {
            it.layoutParams = buttonLayoutParams
        }

        question?.let { questionText ->
            binding.linMain.addView(layout)
            val tvQuestionOne = layout.findViewById<TextView>(R.id.tvQuestionOne)
            tvQuestionOne.visibility = VISIBLE
            tvQuestionOne.text = questionText.text
            tvQuestionOne.isSelected = true

        }
    }

    /**
     * Adds an answer header, types out the first answer and, unless complete, requests the next
     * step with that answer's textId and the value 1. Only the first element is used. For the
     * first answer of a fresh exchange, the row is hidden and removed again. The text is then
     * typed into the fixed first block for the given duration, and the wallet is refreshed.
     */
    private fun addViewAnswers(answers: ArrayList<QuestionModel>?, duration: Long) {
        val layout =
            layoutInflater.inflate(R.layout.layout_answer_header, null)
        layout.also {
            it.layoutParams = buttonLayoutParams
        }
        binding.linMain.addView(layout)
        val tvAnswersTextView = layout.findViewById<TextView>(R.id.tvAnswers)
        if (!answers.isNullOrEmpty()) {
            answers[0].text?.let {
                animateTyping(
                    tvAnswersTextView, it, 2000
                )
            }
            if (!isCompleted) {
                viewModel.fortuneQuestion(falId, answers[0].textId, 1)
            }
        }

        if (isFirstTimeOpen) {
            isFirstTimeOpen = false
            tvAnswersTextView.visibility = View.GONE
            answers?.get(0)?.text?.let {
                animateTyping(
                    tvQuestionTextView = binding.incLayoutAnswer.tvQuestionFirst,
                    questionText = it,
                    duration = duration
                )
            }
            binding.incLayoutAnswer.linFirstQuestion.visibility = VISIBLE
            binding.linMain.removeView(layout)

            coreMainViewModel.getUserWallet()
        }
    }

    /**
     * Adds an answer row for replayed history. With enabled false the text is set directly;
     * otherwise it is typed out over the duration. A null answer adds nothing.
     */
    private fun addViewAnswersQA(answers: QuestionModel?, duration: Long, enabled: Boolean) {
        val layout =
            layoutInflater.inflate(R.layout.layout_answer_header, null)
        layout.also {
            it.layoutParams = buttonLayoutParams
        }
        answers?.let { questionText ->
            binding.linMain.addView(layout)
            val tvQuestionOne = layout.findViewById<TextView>(R.id.tvAnswers)
            if (enabled) {
                questionText.text?.let {
                    animateTyping(
                        tvQuestionTextView = tvQuestionOne,
                        questionText = it,
                        duration = duration
                    )
                }
            } else {
                tvQuestionOne.text = questionText.text
            }

        }
    }

    /**
     * Covers the screen with a waiting overlay whose timer length comes from
     * adloadingTimeoutSeconds. If the timer ends before an ad status removes the overlay, the ad
     * counts as watched. A cached custom ad is then shown; without one, the next step is requested
     * at once.
     */
    private fun addAdWaitingView() {
        adWaitingView = AdWaitingView(
            context = this@QuestionAnswersActivity,
            attrs = null,
            adWaitingViewClick = object : AdWaitingViewClick {
                override fun timerFinished() {
                    isAdWatch = true
                    if (customAd != null) {
                        addCustomAdView(customAd)
                    } else {
                        sendAdViewWatched()
                    }
                }

                // The premium button inside the overlay only logs an analytics event here.
                override fun buttonPremiumClick() {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.AdLoadingPage240522.eventName,
                        "QuestionAnswersActivity",
                        Events.AdLoadingPage240522.eventAdjustId
                    )
                }
            },
            timer = viewModel.preferenceStorage.adloadingTimeoutSeconds
        )
        adWaitingView?.also { binding.mainLayout.addView(it, layoutParams) }
    }

    /**
     * Replaces the waiting overlay with a full-screen custom ad and logs it as a rewarded
     * impression. Its button leads to closeCustomAd.
     */
    fun addCustomAdView(customReklamData: CustomReklamData?) {
        binding.mainLayout.removeView(adWaitingView)
        melvolioAdView = MelvolioAdView(
            context = this,
            attrs = null,
            melvolioAdViewClick = object : MelvolioAdViewClick {
                override fun buttonClick() {
                    closeCustomAd()
                }
            },
            customReklamData = customReklamData
        )
        melvolioAdView?.also { binding.mainLayout.addView(it, layoutParams) }
        melvolioAdView?.sendEvent(viewModel.firebaseAnalyticsHelper, AdType.REWARDED.value)
    }

    fun closeCustomAd() {
        binding.mainLayout.removeView(melvolioAdView)
        // Clearing the field lets onBackPressed finish the activity again. It also stops onResume
        // and onPause from reaching the ad's video.
        melvolioAdView = null
        // The closed custom ad counts as the watched ad: the question is requested.
        sendAdViewWatched()
    }

    /**
     * Shows a dot animation, then the real text. With a 250 ms interval, a 2000 ms duration gives
     * about eight ticks, cycling through "", ".", "..", "...", and onFinish then sets
     * questionText. Each call restarts the count at 0 and replaces falTypingTimer, while earlier
     * timers run on to their own finish.
     */
    private fun animateTyping(
        tvQuestionTextView: TextView,
        questionText: String,
        duration: Long
    ) {
        animateCount = 0
        falTypingTimer = object : CountDownTimer(duration, 250) {
            override fun onTick(millisUntilFinished: Long) {
                val dots = when (animateCount) {
                    1 -> {
                        "."
                    }
                    2 -> {
                        ".."
                    }
                    3 -> {
                        "..."
                    }
                    else -> {
                        ""
                    }
                }
                tvQuestionTextView.text = dots

                // The count runs to 4 and then wraps to 0, so the values 0, 1, 2 and 3 map to no
                // dots, one, two and three dots.
                animateCount++

                if (animateCount > 3) {
                    animateCount = 0
                }
            }

            override fun onFinish() {
                falTypingTimer = null
                tvQuestionTextView.text = questionText
            }

        }.start()
    }

    /**
     * Types the be-premium message into the fixed first block. Once the same duration has passed,
     * it adds the subscription button row.
     */
    private fun addViewAnswersBePremium(duration: Long) {
        val questionText = getString(R.string.fortuneQnABePremiumMelvolioWriting)
        binding.incLayoutAnswer.linFirstQuestion.visibility = VISIBLE
        animateTyping(
            tvQuestionTextView = binding.incLayoutAnswer.tvQuestionFirst,
            questionText = questionText,
            duration = duration
        )

        Handler(Looper.getMainLooper()).postDelayed({
            addViewButtonBePremium()
        }, duration)
    }

    /**
     * Builds the subscription offer row. Social-premium users are offered the monthly package
     * among the loaded RevenueCat packages, and others the first package. With no packages loaded,
     * the price text stays empty and the button shows an error snackbar instead of buying.
     */
    private fun addViewButtonBePremium() {
        adView = layoutInflater.inflate(R.layout.layout_be_premium_button, null)
        adView.also {
            it?.layoutParams = buttonLayoutParams
        }
        binding.linMain.addView(adView)
        val tvInfo = adView!!.findViewById<TextView>(R.id.tvTrialInfoQA)
        val btnPremium = adView!!.findViewById<AppCompatButton>(R.id.btnPremiumTrigger)

        // The product name passed to getSubProductDetails depends on whether the user is social
        // premium.
        val packageName = if (viewModel.preferenceStorage.isSocialPremium) {
            "MelvolioSocialPlusMain"
        } else {
            "QnAOffer"
        }
        mainViewModel.inAppManager.getSubProductDetails(packageName)

        var subFee: String = ""
        premiumViewModel.inAppManager.revCatPackages.let { packages ->
            if (!packages.isNullOrEmpty()) {
                val selectedPackage = if (viewModel.preferenceStorage.isSocialPremium) packages.first { it.packageType == PackageType.MONTHLY }
                else packages.first()
                // Price in main currency units followed by the currency code
                subFee = "${selectedPackage.product.price.amountMicros / 1000000f} ${selectedPackage.product.price.currencyCode}"
                this.selectedPackage = selectedPackage
            }
        }
        // First-time purchasers see a different button text and info text. Both info strings take
        // the price text as their format argument.
        if (viewModel.preferenceStorage.isFirstTimePurchase) {
            btnPremium.text =
                getString(R.string.fortuneQnABePremiumButtonFirstTime)

            tvInfo.text = String.format(
                getString(R.string.fortuneQnABePremiumSubButtonFirstTime),
                subFee
            )
        } else {
            btnPremium.text = getString(R.string.fortuneQnABePremiumButton)
            tvInfo.text = String.format(
                getString(R.string.fortuneQnABePremiumSubButton),
                subFee
            )
        }

        btnPremium.setOnClickListener {
            if (selectedPackage != null) {
                premiumViewModel.inAppManager.purchaseProductSub(
                    currentChoosePackage = selectedPackage,
                    subscriptionInterfaces = subscriptionInterfaces,
                    activity = this
                )
            } else showSnackBarError(binding.mainLayout, getString(R.string.defaultErrorMessage))
        }


    }

    /**
     * Shows the full-screen success overlay with the diamond animation. Its button restarts the
     * app through LogoutProcess, passing "isMainOpen".
     */
    private fun addViewPremiumSuccess() {
        val layout = layoutInflater.inflate(R.layout.fragment_premium_success, null)
        layout?.also { it.layoutParams = layoutParams }
        binding.mainLayout.addView(layout)

        val btnOkey = layout.findViewById<Button>(R.id.btnOkey)
        val lottie = layout.findViewById<LottieAnimationView>(R.id.lottieViewDiamond)
        animationPremiumSuccess(lottie)

        btnOkey.setOnClickListener {
            LogoutProcess.restartApp(this, this, "isMainOpen")
        }
    }

    /**
     * Reads the second history entry, so it needs at least two entries. It takes the Answer's
     * textId when that Answer is present, otherwise the Question's textId, and falls back to an
     * empty string.
     */
    fun getRandomTextId(): String {
        return if (questionAnswerArrayList[1].Answer != null) {
            questionAnswerArrayList[1].Answer?.textId ?: ""
        } else {
            questionAnswerArrayList[1].Question?.textId ?: ""
        }
    }

    /**
     * Reached from the WATCHED status, from the waiting timeout when there is no custom ad, and
     * from closing a custom ad. Removes the prompt row and the waiting overlay, stops its timer,
     * and requests the next step with textId and the value 2. The first-question event is logged
     * through both eventLog and logUiEvent.
     */
    fun sendAdViewWatched() {
        binding.linMain.removeView(adView)
        isAdWatch = true
        binding.mainLayout.removeView(adWaitingView)
        adWaitingView?.timerDisable()
        viewModel.fortuneQuestion(falId, textId, 2)

        viewModel.firebaseAnalyticsHelper.eventLog(
            Events.QnAFirstQuestionAndroid.eventAdjustId
        )
        viewModel.firebaseAnalyticsHelper.logUiEvent(
            Events.QnAFirstQuestionAndroid.eventName,
            Events.QnAFirstQuestionAndroid.eventName,
            null,
            Events.QnAFirstQuestionAndroid.eventAdjustId
        )
    }

    private fun animationPremiumSuccess(lottieView: LottieAnimationView) {
        lottieView.setAnimation(R.raw.premium_diamond)
        // The diamond animation starts 500 ms after the overlay is added.
        Handler(Looper.getMainLooper()).postDelayed({
            lottieView.playAnimation()
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the custom ad's video, when one is shown, as the activity comes back to the
        // foreground.
        melvolioAdView?.videoResume()
    }

    override fun onStart() {
        super.onStart()
        // Auto refresh of page ads runs only between onStart and onPause.
        MainApplication.instance?.adsManager?.startAutoRefresh()
    }

    override fun onPause() {
        super.onPause()
        MainApplication.instance?.adsManager?.stopAutoRefresh()
        melvolioAdView?.videPause()
    }

    fun openLinkAndSendData(it: CustomReklamData?) {
        // Opens the custom ad's target_link with whatever app handles ACTION_VIEW for it.
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(it?.target_link))
        startActivity(i)
    }

    fun showInterstitial() {
        // Shows an interstitial under the QARewarded name, only when interstitials are active for
        // QnaCompletedView.
        if (mainViewModel.isPageAdInterstitialActive(PageAdType.QnaCompletedView)) {
            MainApplication.instance?.adsManager?.showInterstitial(
                this,
                RewardedAdType.QARewarded.toString()
            )
        }
    }

    override fun onBackPressed() {
        // Back is ignored while a custom ad overlay is shown, so the ad must be closed first.
        // Otherwise the activity finishes with RESULT_OK and "result" set to 1001 in the returned
        // data.
        if (melvolioAdView == null) {
            val returnIntent = Intent()
            returnIntent.putExtra("result", 1001)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }


}
