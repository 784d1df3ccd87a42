/*
 * Shows the daily astrology transit reading: the user's sun, ascendant and moon signs, a free HTML
 * text, a chart image and a second part that only premium users see in full, surrounded by a
 * subscription offer, a star rating form and a font size sheet. onViewCreated wires everything,
 * requests a fortune from FortuneCreateViewModel when no cached one has free text, and renders
 * each response it observes. When ReadingFortuneAnimationControl.isShowAstrologyAnim accepts the
 * fortune's isRead value, a star animation plays and the second part waits until the reader
 * scrolls to the bottom; otherwise it appears at once. The premiumBannerABTest flag from remote
 * config picks the offer's form. A completed purchase or restore shows a success overlay whose OK
 * button requests the fortune again.
 */
package com.melvolio.app.ui.astrology

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentTransitFortuneBinding
import com.melvolio.app.model.api.DailyFortuneModel
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.ReadingFortuneAnimationControl
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.fortuneMotivationalReadingDate
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.handleEventClick
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import java.util.Locale

class TransitFortuneFragment : Hilt_TransitFortuneFragment() {
    /**
     * Scoped to this fragment, so the rating request and its response LiveData belong to this
     * fragment alone.
     */
    private val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    /**
     * CoreMainViewModel appears twice. This activity-scoped instance receives wallet and
     * availability updates, so other screens of the activity see them. viewModel below is a
     * separate fragment-scoped instance, used for preferences, analytics and font size.
     */
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()
    /**
     * Shared with the activity, so a fortune response may already be cached when this view is
     * created, which onViewCreated checks before requesting one.
     */
    private val fortuneCreateViewModel: FortuneCreateViewModel by activityViewModels()

    private val premiumViewModel: PremiumViewModel by activityViewModels()
    /**
     * Purchase callbacks passed to purchaseProductSub; stays null until the end of onViewCreated
     * assigns it.
     */
    private var subscriptionInterfaces: SubscriptionInterfaces? = null
    /**
     * First package from the loaded offerings, set by getSubProduct; both premium buttons refuse
     * to start a purchase while it is null.
     */
    private var selectedPackage: Package? = null

    private var fortuneID: String? = null
    /**
     * Stars picked in the rating form, 1 to 5; 0 means none picked, and the send button then does
     * nothing.
     */
    var rate = 0
    private var fortuneModel: DailyFortuneModel? = null
    /**
     * Set when the typing reveal starts, so further scroll events that land on the bottom do not
     * start it again.
     */
    private var isShowAnimation = false
    private val viewModel: CoreMainViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Current reading text size in sp; the font sheet only accepts values between 16 and 30, and
     * setFortuneTextSize replaces it with the stored value.
     */
    private var textSize: Float = 16.0f // Default font size

    /**
     * Remote-config variant for the premium offer. false uses btnBePremium with tvBePremiumInfo;
     * anything else, null included, uses the incTransitPremium banner, because every check
     * compares with false.
     */
    private var premiumBannerABTest: Boolean? = false
    lateinit var binding: FragmentTransitFortuneBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The locale is applied before inflating so the layout's strings come out in the app
        // language, falling back to English when none is stored.
        LocaleUtils.setLocale(
            requireActivity(), coreMainViewModel.preferenceStorage.appLang ?: Language.EN.value
        )
        binding = FragmentTransitFortuneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read first because setButtonText, getSubProduct and both offer views branch on it.
        premiumBannerABTest =
            mainViewModel.firebaseRemoteConfigDataSource.transitPremiumBannerABTest()

        setZodiacSign()
        setAdContainer()

        binding.lnZodiacInfo.setOnClickListener {
            astrologyFragment?.transactionZodiacInfo()
        }

        // Non-premium users need the offer package and its price text; the plain button's label is
        // only set in the variant that shows that button.
        if (!viewModel.preferenceStorage.isPremium) {
            getSubProduct()
            if (premiumBannerABTest == false) {
                setButtonText()
            }
        }

        binding.imgBtnFont.setOnClickListener {
            fontView()
        }
        binding.btnBePremium.setOnClickListener {
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.AstrologyV2TransitPremiumButtonClick.eventName,
                this::class.java.simpleName,
                Events.AstrologyV2TransitPremiumButtonClick.eventAdjustId
            )
            // With no package loaded yet, the tap only shows a generic error instead of starting a
            // purchase.
            if (selectedPackage != null) {
                premiumViewModel.inAppManager.purchaseProductSub(
                    currentChoosePackage = selectedPackage!!,
                    subscriptionInterfaces = subscriptionInterfaces,
                    activity = requireActivity()
                )
            } else {
                showSnackBarError(
                    binding.clTransitFortune, getString(R.string.defaultErrorMessage)
                )
            }
        }
        // Banner variant's button; it logs its own event but buys the same selectedPackage.
        binding.incTransitPremium.btnBePremium.setOnClickListener {
            mainViewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.AstrologyV2TransitPremiumButtonV2Click.eventName,
                this::class.java.simpleName,
                Events.AstrologyV2TransitPremiumButtonV2Click.eventAdjustId
            )
            if (selectedPackage != null) {
                premiumViewModel.inAppManager.purchaseProductSub(
                    currentChoosePackage = selectedPackage!!,
                    subscriptionInterfaces = subscriptionInterfaces,
                    activity = requireActivity()
                )
            } else {
                showSnackBarError(
                    binding.clTransitFortune, getString(R.string.defaultErrorMessage)
                )
                showSnackBarError(
                    binding.clTransitFortune, getString(R.string.defaultErrorMessage)
                )
            }
        }
        binding.incRateLayout.buttonSendRate.setOnClickListener {
            // Sends the star count together with the comment text for the fortune currently shown.
            if (rate > 0) {
                coreReadingViewModel.postFortunePointOrComment(fortuneID,
                    rate,
                    binding.incRateLayout.etComment.text.toString())

                // The observer is added only on the first send, so repeated taps post again
                // without stacking observers. On reply, the form is hidden, the server message is
                // shown and a new astrology fortune is requested.
                if (!coreReadingViewModel.fortunePointOrCommentResponse.hasObservers()) {
                    coreReadingViewModel.fortunePointOrCommentResponse.observe(viewLifecycleOwner) {
                        binding.incRateLayout.rateLayout.visibility = View.GONE
                        showSnackBarSuccess(binding.clTransitFortune, it?.message)
                        fortuneCreateViewModel.postDailyFortuneCreate(ProductType.astroloji)
                    }
                }
            }

        }

        // Restores the saved reading size when the view is created and follows later changes made
        // through the font sheet.
        viewModel.fortuneTextSize.observe(viewLifecycleOwner) {
            it.peekContent()?.let { fontSize ->
                setFortuneTextSize(fontSize)
            }
        }

        // scrollY equals the child height minus the viewport height only at the very bottom. For
        // example, 3000 px of content in a 1200 px viewport triggers at scrollY 1800.
        binding.nestedScrollTransit.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == ((v as ViewGroup).getChildAt(0).measuredHeight - v.measuredHeight)) {
                // The reveal is tied to scrolling only for fortunes that got the star animation;
                // other fortunes already show their second part.
                if (ReadingFortuneAnimationControl.isShowAstrologyAnim(fortuneModel?.isRead)) {
                    if (!isShowAnimation) {
                        animateTyping()
                    }
                }
            }
        }

        // The activity-shared cache decides whether to fetch. A cached response with free text is
        // reused; a missing or empty one shows the loading dialog and requests a new astrology
        // fortune.
        val dailyFortuneCreateResponse = fortuneCreateViewModel._dailyFortuneCreateResponse.value

        if (dailyFortuneCreateResponse?.data?.fortune?.Freetext.isNullOrEmpty()) {
            fortuneCreateViewModel.loadingDialogView.show(requireActivity())
            fortuneCreateViewModel.postDailyFortuneCreate(ProductType.astroloji)
        }

        // Every response hides the loading dialog and shows the lower section before anything is
        // rendered.
        fortuneCreateViewModel.dailyFortuneCreateResponse.observe(viewLifecycleOwner) {
            fortuneCreateViewModel.loadingDialogView.hide()
            binding.clTransitSecond.visibility = View.VISIBLE

            it?.let { response ->
                viewModel.firebaseAnalyticsHelper.sendSingularEvent(eventName = Events.FortuneComplete.eventName)

                // Any code other than 1009 is rendered as a fortune; for 1009 the response type
                // string is shown in place of the text.
                if (response.code != 1009) {
                    viewModel.firebaseAnalyticsHelper.readFortuneEvent(ProductType.astroloji)

                    // Only responses whose type is present and not old_daily_fortune carry wallet
                    // and availability changes. These are pushed to the activity-scoped view
                    // model; postValue delivers them asynchronously on the main thread.
                    if (response.type != null && response.type != "old_daily_fortune") {
                        response.data?.wallet?.let { wallet ->
                            coreMainViewModel._getUserWalletResponse.postValue(UserWalletResponse(wallet))
                        }
                        coreMainViewModel._getAvailabilityResponse.postValue(UserAvailabilityResponse(response.data?.availability))
                        coreMainViewModel.availabilityList.value?.data =
                            response.data?.availability
                    }
                    fortuneModel = response.data?.fortune
                    fortuneID = fortuneModel?.fortuneId.toString()

                    val createdAt = fortuneModel?.createdAt
                    // The free text is HTML; a missing text renders as empty.
                    binding.tvTransitFortune.text = Html.fromHtml(fortuneModel?.Freetext ?: "")
                    if (createdAt != null) {
                        binding.tvTransitDate.text =
                            fortuneMotivationalReadingDate(fortuneModel?.createdAt)
                    }

                    // The chart image stays hidden after loading until one of the reveal paths
                    // makes it visible.
                    Glide.with(this).load(fortuneModel?.dailyChart)
                        .into(binding.imgTransitChart)

                    // When the animation applies, the second part waits for the scroll-to-bottom
                    // reveal. Otherwise it is shown at once: the full text for premium users and
                    // the offer for others.
                    if (ReadingFortuneAnimationControl.isShowAstrologyAnim(fortuneModel?.isRead)) {
                        showLottieAnimation()
                    } else {
                        if (viewModel.preferenceStorage.isPremium) {
                            getFortuneSecondPart()
                        } else {
                            getBePremiumView()
                        }
                    }

                    // The chatbot banner needs both the remote flag and premium status.
                    if (coreMainViewModel.firebaseRemoteConfigDataSource.showChatbotBanner() && coreMainViewModel.preferenceStorage.isPremium) {
                        setChatBotBanner()
                    }

                    // A point of 0 means the fortune is not rated yet, so the star form is shown;
                    // any other value hides it.
                    setRateView(fortuneModel?.point == 0)
                    handleTransitSuccess()

                } else {
                    binding.tvTransitFortune.text = response.type
                }
            }

        }

        // Errors arrive as text; it replaces the reading, and the second part is hidden.
        fortuneCreateViewModel.dailyFortuneCreateErrorResponse.observe(viewLifecycleOwner) {
            fortuneCreateViewModel.loadingDialogView.hide()
            binding.clTransitSecond.visibility = View.VISIBLE
            if (it != null) {
                binding.tvTransitFortune.text = it
                binding.lnSecondPartFortune.visibility = View.GONE
            }
        }

        // Purchases only start from a button tap after the view is set up, so these callbacks are
        // in place by then. Failure and plain success change nothing here; only the success report
        // and a restore update the screen.
        subscriptionInterfaces = object : SubscriptionInterfaces {
            override fun onFail() {
            }

            override fun onSuccess(token: String, sku: String) {
            }

            override fun onSuccessReport(
                authToken: String?,
                token: String?,
                customerInfo: CustomerInfo,
                pack: Package?
            ) {
                // subscriptionSuccessReport turns the purchase data into a report. When it returns
                // one, its price, currency, transaction and product details go to reportSub. The
                // success overlay is shown either way.
                mainViewModel.inAppManager.subscriptionSuccessReport(
                    authToken, customerInfo, pack, token
                )?.let {
                    premiumViewModel.reportSub(
                        it.price,
                        it.currency,
                        it.transactionId,
                        it.transactionDate,
                        it.expirationDate,
                        it.productId
                    )
                }
                addViewPremiumSuccess()
            }

            override fun restorePurchase() {
                addViewPremiumSuccess()
            }
        }

        // Once the report response arrives, the stored last receipt is cleared.
        premiumViewModel.getSubsReportResponse.observe(viewLifecycleOwner) {
            premiumViewModel.preferenceStorage.setLastReceiptData(null)
        }
    }

    /**
     * Reveal for animated fortunes once the reader reaches the bottom: the typing indicator shows
     * while the timer runs, then timerFinishedSetView takes over.
     */
    private fun animateTyping() {
        val textLength = 0
        var counter = 0
        isShowAnimation = true

        binding.lnTyping.visibility = View.VISIBLE
        val timer = object : CountDownTimer((textLength * 45).toLong(), 40) {
            override fun onTick(millisUntilFinished: Long) {
                counter++
            }

            override fun onFinish() {
                timerFinishedSetView()
            }
        }
        timer.start()
    }

    /**
     * End of the typing reveal: hides the indicator and makes the same premium-or-offer choice
     * that is made directly when no animation runs.
     */
    internal fun timerFinishedSetView() {
        binding.lnTyping.visibility = View.GONE
        if (viewModel.preferenceStorage.isPremium) getFortuneSecondPart() else getBePremiumView()
    }

    /**
     * Non-premium second part: the chart plus a fixed teaser string, and the offer in the form
     * chosen by premiumBannerABTest.
     */
    private fun getBePremiumView() {
        binding.imgTransitChart.visibility = View.VISIBLE
        binding.tvTransitFortuneSecondPart.visibility = View.VISIBLE
        binding.tvTransitFortuneSecondPart.text =
            getString(R.string.astrologyV2TransitPremiumText)
        if (premiumBannerABTest == false) {
            binding.btnBePremium.visibility = View.VISIBLE
            binding.tvBePremiumInfo.visibility = View.VISIBLE
        } else {
            binding.incTransitPremium.linearBanner.visibility = View.VISIBLE
        }


    }

    /**
     * Premium second part: both offer forms are hidden whichever variant is active, so whichever
     * one was on screen disappears, and Premiumtext is shown as HTML. imgTriangle becomes
     * INVISIBLE rather than GONE, so its layout space is kept.
     */
    private fun getFortuneSecondPart() {
        binding.imgTransitChart.visibility = View.VISIBLE
        binding.tvTransitFortuneSecondPart.visibility = View.VISIBLE

        binding.incTransitPremium.linearBanner.visibility = View.GONE
        binding.btnBePremium.visibility = View.GONE

        binding.tvBePremiumInfo.visibility = View.GONE
        binding.imgTriangle.visibility = View.INVISIBLE

        binding.tvTransitFortuneSecondPart.text = Html.fromHtml(fortuneModel?.Premiumtext ?: "")

    }

    /**
     * Both the inner button and the whole banner open the chatbot, so a tap anywhere on it logs
     * the click and navigates.
     */
    private fun setChatBotBanner() {
        binding.incChatBotBanner.chatBotBanner.visibility = View.VISIBLE
        binding.incChatBotBanner.buttonText.text =
            getString(R.string.chatbotBannerAstrologyButton)
        binding.incChatBotBanner.messageText.text = getString(R.string.chatbotBannerAstrologyText)
        binding.incChatBotBanner.button.setOnClickListener {
            openChatBot()
        }

        binding.incChatBotBanner.chatBotBanner.setOnClickListener {
            openChatBot()
        }


    }

    /**
     * Reference to the parent AstrologyFragment, set through setAstrologyFragment and shared by
     * every instance of this fragment. While it is null, the zodiac-info and chatbot taps do
     * nothing.
     */
    companion object {
        private var astrologyFragment: AstrologyFragment? = null
        fun setAstrologyFragment(astrologyFragment: AstrologyFragment) {
            this.astrologyFragment = astrologyFragment
        }
    }

    /**
     * The stars view becomes visible at once but starts playing 500 ms later, together with the
     * chart's scale animation; the listener hides the stars view when it ends.
     */
    private fun showLottieAnimation() {
        binding.lottieStarts.visibility = View.VISIBLE
        binding.lottieStarts.setAnimation(R.raw.lottie_starts_gold)
        val shootAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_animation)
        Handler(Looper.getMainLooper()).postDelayed({
            binding.imgTransitChart.visibility = View.VISIBLE
            binding.imgTransitChart.startAnimation(shootAnimation)
            binding.lottieStarts.playAnimation()
        }, 500)
        binding.lottieStarts.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieStarts.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Builds a new bottom sheet on every tap, tied to the activity's lifecycle. Each step changes
     * the visible text immediately and saves the size through setFortuneTextSize on the view
     * model, which feeds the fortuneTextSize observer.
     */
    private fun fontView() {
        val size = BottomSheet(LayoutMode.WRAP_CONTENT)
        val dialog = MaterialDialog(requireContext(), size)
        dialog.customView(viewRes = R.layout.layout_font, scrollable = true, horizontalPadding = true)
        dialog.cornerRadius(12f)
        dialog.lifecycleOwner(requireActivity())
        dialog.show()
        dialog.onShow { }
        dialog.onDismiss { }
        val customView = dialog.getCustomView()
        val tvFontSize = customView.findViewById<TextView>(R.id.tvFontSize)
        val btnPercentage = customView.findViewById<AppCompatImageButton>(R.id.imgPlus)
        val btnMinus = customView.findViewById<AppCompatImageButton>(R.id.imgMinues)
        val appLang = viewModel.preferenceStorage.appLang
        // Turkish and Arabic labels put the percent sign before the number.
        val isTrOrAr = appLang == Language.TR.value || appLang == Language.AR.value

        val initialFontSize = 16
        // Percent labels 100%..240% for the font sizes 16..30
        val fontSizes = Array(15) { index ->
            val fontSize = 100 + (index * 10)
            if (isTrOrAr) "%$fontSize" else "$fontSize%"
        }

        // Applies a one-sp step only if the result stays within 16..30. At 30, a plus tap would
        // give 31 and is ignored. At 18, the label index is 18 - 16 = 2, which reads 120% (or
        // %120).
        fun updateTextSize(step: Float) {
            val newSize = textSize + step
            if (newSize in 16.0f..30.0f) {
                textSize = newSize
                binding.tvTransitFortune.textSize = textSize
                binding.tvTransitFortuneSecondPart.textSize = textSize
                tvFontSize.text = fontSizes[textSize.toInt() - initialFontSize]
                viewModel.setFortuneTextSize(textSize)
            }
        }

        // Indexing assumes textSize lies in 16..30, giving positions 0..14 of the 15 labels.
        tvFontSize.text = fontSizes[(textSize.toInt()) - 16]


        btnPercentage.setOnClickListener {
            updateTextSize(1.0f)
        }

        btnMinus.setOnClickListener {
            updateTextSize(-1.0f)
        }

    }


    /**
     * Each of the three stored signs picks its image by name, and the three labels use the
     * translations stored alongside them.
     */
    private fun setZodiacSign() {
        val zodiacInfo = mainViewModel.preferenceStorage.zodiacInfo
        val sunSign = zodiacInfo?.sun
        signImageDrawable(
            sun = sunSign,
            img_sign = binding.imgZodiac
        )
        val ascSign = zodiacInfo?.ascendant
        signImageDrawable(
            sun = ascSign,
            img_sign = binding.imgAsc
        )
        val moonSign = zodiacInfo?.moon
        signImageDrawable(
            sun = moonSign,
            img_sign = binding.imgMoon
        )
        binding.tvSun.text = zodiacInfo?.translation?.zodiacSign
        binding.tvAscendant.text = zodiacInfo?.translation?.ascSing
        binding.tvMoon.text = zodiacInfo?.translation?.moonSign
    }

    private fun signImageDrawable(sun: String?, img_sign: ImageView) {
        val drawable =
            getSignImageDrawable(
                requireContext(),
                signName = "colourful_" + sun?.lowercase(Locale.ROOT),
            )
        Glide.with(this).load(drawable).into(img_sign)
    }

    /**
     * Requests product details for the A/B key, then reads revCatPackages right away and takes its
     * first entry; if the list is still empty, nothing is selected and the price text stays unset.
     * The price divides amountMicros by 1,000,000, so 4990000 micros in USD reads 4.99 USD. The
     * text goes into the offer form the variant shows, using the
     * premiumPopupButtonSubText3DaysFree string when isFirstTimePurchase is set.
     */
    private fun getSubProduct() {
        premiumABTestSubProduct()
        val packageList = premiumViewModel.inAppManager.revCatPackages
        if (packageList.isNotEmpty()) {
            val randomPackage = packageList.first()
            val price =
                "${randomPackage.product.price.amountMicros.toFloat() / 1000000F} ${randomPackage.product.price.currencyCode}"
            selectedPackage = randomPackage
            if (premiumBannerABTest == false) {
                if (viewModel.preferenceStorage.isFirstTimePurchase) {
                    binding.tvBePremiumInfo.text = String.format(
                        requireContext().getString(R.string.premiumPopupButtonSubText3DaysFree),
                        price
                    )
                } else {
                    binding.tvBePremiumInfo.text = String.format(
                        getString(R.string.premiumPopupButtonSubTextBePremium), price
                    )
                }
            } else {
                if (viewModel.preferenceStorage.isFirstTimePurchase) {
                    binding.incTransitPremium.tvBePremiumInfo.text = String.format(
                        requireContext().getString(R.string.premiumPopupButtonSubText3DaysFree),
                        price
                    )
                } else {
                    binding.incTransitPremium.tvBePremiumInfo.text = String.format(
                        getString(R.string.premiumPopupButtonSubTextBePremium), price
                    )
                }
            }
        }
    }

    /**
     * Passes both the premium and the regular transit success events, along with mainViewModel, to
     * handleEventClick.
     */
    private fun handleTransitSuccess() {
        handleEventClick(
            Events.AstrologyV2PremiumTransitSuccess,
            Events.AstrologyV2TransitSuccess,
            mainViewModel,
            this::class.java.simpleName
        )
    }

    private fun openChatBot() {
        coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.ChatbotBannerAstrologyClick.eventName,
            this::class.java.simpleName,
            Events.ChatbotBannerAstrologyClick.eventAdjustId
        )
        astrologyFragment?.transactionChatBot()
    }

    /**
     * Covers the screen with a full-size success overlay and marks the user premium in preferences
     * at once. The OK button removes the overlay and requests the fortune again, so the response
     * observer redraws it with the new premium status.
     */
    private fun addViewPremiumSuccess() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        val view = layoutInflater.inflate(R.layout.fragment_premium_success, null)
        view?.layoutParams = params
        binding.clTransitFortune.addView(view)
        val btnOkey = view.findViewById<Button>(R.id.btnOkey)
        val lottieViewDiamond = view.findViewById<LottieAnimationView>(R.id.lottieViewDiamond)

        animationPremiumSuccess(lottieViewDiamond)

        btnOkey.setOnClickListener {
            binding.clTransitFortune.removeView(view)
            fortuneCreateViewModel.loadingDialogView.show(requireActivity())
            fortuneCreateViewModel.postDailyFortuneCreate(ProductType.astroloji)
        }
        viewModel.preferenceStorage.setPremium(true)

    }

    /**
     * The diamond animation starts 500 ms after the overlay is added.
     */
    private fun animationPremiumSuccess(lottieAnimation: LottieAnimationView) {
        lottieAnimation.setAnimation(R.raw.premium_diamond)
        Handler(Looper.getMainLooper()).postDelayed({
            lottieAnimation.playAnimation()
        }, 500)
    }

    /**
     * One shared listener serves all stars: tapping a star selects it and every star before it.
     * Tapping the third star gives index 2, so rates is 3, stars 0 to 2 are selected and the rest
     * are cleared.
     */
    private fun rateClickListener(btnList: List<ImageButton>) {
        val listener: (View) -> Unit = {
            var rates = btnList.indexOf(it) + 1
            for (idx in btnList.indices) {
                btnList[idx].isSelected = idx < rates
            }
            rate = rates
        }
        for (button in btnList) {
            button.setOnClickListener(listener)
        }
    }

    /**
     * The stars are listed 0 to 4, which is the order rateClickListener counts in.
     */
    private fun setRateView(isRateNull: Boolean) {
        if (isRateNull) {
            val list = listOf(
                binding.incRateLayout.btnStar0,
                binding.incRateLayout.btnStar1,
                binding.incRateLayout.btnStar2,
                binding.incRateLayout.btnStar3,
                binding.incRateLayout.btnStar4
            )
            binding.incRateLayout.rateLayout.visibility = View.VISIBLE
            rateClickListener(list)
        } else {
            binding.incRateLayout.rateLayout.visibility = View.GONE
        }
    }

    /**
     * Social premium users always get the MelvolioSocialPlusMain key. Others get the key for their
     * banner variant, where null falls to the VersB key just like true.
     */
    private fun premiumABTestSubProduct() {
        val productArrayString = if (viewModel.preferenceStorage.isSocialPremium) {
            "MelvolioSocialPlusMain"
        } else {
            if (premiumBannerABTest == false) "AstrologyV2Transit"
            else "AstrologyV2TransitVersB"
        }

        mainViewModel.inAppManager.getSubProductDetails(productArrayString)
    }

    /**
     * Label for the plain premium button, different for first-time purchasers.
     */
    private fun setButtonText() {
        if (viewModel.preferenceStorage.isFirstTimePurchase) {
            binding.btnBePremium.text = requireContext().getString(R.string.subsBePremiumFirstTime)
        } else {
            binding.btnBePremium.text = requireContext().getString(R.string.bePremiumAgain)
        }
    }


    /**
     * Passes the ad container and the negated signed-in flag to the app-wide ads manager; nothing
     * happens when the application instance or its manager is null.
     */
    private fun setAdContainer() {
        MainApplication.instance?.adsManager?.setAdContainer(
            binding.adContainer,
            !mainViewModel.preferenceStorage.isUserSignedIn
        )
    }

    /**
     * A stored size of 0 is treated as unset and becomes the 16 sp default.
     */
    private fun setFortuneTextSize(fontSize: Float) {
        textSize = fontSize
        if (textSize == 0.0f) {
            textSize = 16.0f
        }
        binding.tvTransitFortune.textSize = textSize
        binding.tvTransitFortuneSecondPart.textSize = textSize
    }
}
