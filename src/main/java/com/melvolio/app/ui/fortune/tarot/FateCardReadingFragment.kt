/*
 * Shows one tarot card reading, either passed in as already read or newly requested from the
 * reading view model. Non-premium users first see a rewarded ad under a waiting overlay, with a
 * custom ad as a fallback. The ad status callback, the waiting timer and the custom ad's button
 * each remove the overlays and may start the Lottie animation, which then cross-fades to the
 * content. getFateFortune fills the card's text, date, name and image from the arguments or from
 * the server response, and a new reading also triggers a wallet refresh. The user can rate the
 * reading with stars and a comment, and can set the text size between 16 and 30 in a bottom sheet.
 */
package com.melvolio.app.ui.fortune.tarot

import android.animation.Animator
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.FragmentFateCardReadingBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.FateCardFortuneData
import com.melvolio.app.model.api.FateCardResponse
import com.melvolio.app.model.api.SubsProductModel
import com.melvolio.app.model.coreApi.CustomReklamData
import com.melvolio.app.model.coreApi.CustomReklamState
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse
import com.melvolio.app.ui.custom.AdType
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.customReklam.CustomReklamViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.reading.CoreFortuneReadingViewModel
import com.melvolio.app.ui.reading.ReadingFortuneViewModel
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.convertDateISOtoDMY
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.showSnackBarSuccess
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.absoluteValue

@AndroidEntryPoint
class FateCardReadingFragment : Hilt_FateCardReadingFragment() {
    lateinit var binding: FragmentFateCardReadingBinding
    /**
     * Fragment-scoped, so rating requests and their response LiveData belong to this screen only,
     * while the other view models are shared with the activity.
     */
    private val readingViewModel: CoreFortuneReadingViewModel by viewModels()

    private val viewModel: MainViewModel by activityViewModels()
    private val readingFortuneViewModel: ReadingFortuneViewModel by activityViewModels()
    private val coreMainViewModel: CoreMainViewModel by activityViewModels()

    private var fortuneId: String? = null
    private var productType: ProductType? = null
    /**
     * Chosen star count from 1 to 5; 0 means no star was picked, and onRateSubmitClick then sends
     * nothing.
     */
    var rate: Int = 0
    /**
     * Set by getFateFortune and sent with the rating, so a rating can only point at a reading once
     * that reading has been shown.
     */
    var fateFortuneId: String? = null
    private var fateCardInfo: SubsProductModel? = null

    /**
     * Full-size params used for both overlays (the waiting view and the custom ad view) so they
     * cover clMain entirely.
     */
    private var layoutParams: ConstraintLayout.LayoutParams? = null

    /**
     * Fortune text size in sp, kept between 16 and 30 by the font dialog; it also selects the
     * percentage label shown there.
     */
    var textSize: Float = 16f
    private var adWaitingView: AdWaitingView? = null
    var melvolioAdView: MelvolioAdView? = null
    private val customReklamViewModel: CustomReklamViewModel by activityViewModels()
    var customAd: CustomReklamData? = null

    companion object {
        private const val FORTUNE_ID = "fortuneId"
        private const val FATE_FORTUNE_IS_READ = "isRead"
        private const val FATE_FORTUNE_MODEL = "fateFortune"
        private const val FATE_INFO = "fateInfo"

        /**
         * Packs the id, read flag, reading and product info into arguments; the keys are read back
         * in onCreateView, onViewCreated and checkIsRead.
         */
        fun createInstance(fortuneId: String?, isRead: Boolean, fateForune: FateCardFortuneData?,fateCardInfo: SubsProductModel?) =
            FateCardReadingFragment().apply {
                arguments = Bundle().apply {
                    putString(FORTUNE_ID, fortuneId)
                    putBoolean(FATE_FORTUNE_IS_READ, isRead)
                    putParcelable(FATE_FORTUNE_MODEL,fateForune)
                    putParcelable(FATE_INFO,fateCardInfo)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before inflation so the layout's strings resolve in the stored app language, with
        // English when none is stored.
        LocaleUtils.setLocale(requireActivity(), viewModel.preferenceStorage.appLang ?: Language.EN.value)
        binding = FragmentFateCardReadingBinding.inflate(inflater, container, false)
        fateCardInfo = arguments?.getParcelable(FATE_INFO)
        binding.lifecycleOwner = this
        binding.viewModel = readingFortuneViewModel
        // Returning true consumes every touch that reaches the root, so it is not passed on to
        // other handlers.
        binding.root.setOnTouchListener {
                _, _ -> true
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fortuneId = arguments?.getString(FORTUNE_ID)
        // The product type decides the title, the analytics event and the rewarded ad unit id used
        // below.
        productType = ProductTypeManager.getProductById(fortuneId); // product türü için

        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        setFortuneTextSize()
        checkIsRead()
        // Every product other than tarot gets the one-draw title.
        if (productType != ProductType.tarot) {
            binding.tvTitle.text = getString(R.string.oneDrawTarotPageReadingTitle)
        }
        val rateStars = listOf(
            binding.incRateLayout.btnStar0,
            binding.incRateLayout.btnStar1,
            binding.incRateLayout.btnStar2,
            binding.incRateLayout.btnStar3,
            binding.incRateLayout.btnStar4
        )
        rateClickListener(rateStars)
        binding.imgClose.setOnClickListener {
            onBackButtonClick(it)
        }
        binding.imgFont.setOnClickListener {
            onFontButtonClick(it)
        }
        binding.incRateLayout.buttonSendRate.setOnClickListener {
            onRateSubmitClick(it)
        }

        val adsManager = MainApplication.instance?.adsManager
        // WATCHED reveals the reading. FAILED shows the custom ad fallback or the reading, DISMISS
        // and SHOWING just clear the overlays, and READY stops the waiting countdown.
        adsManager?.setOnAdStatus { adStatus ->
                // The manager is app-wide and keeps this callback until another screen sets its own.
                if (view == null) return@setOnAdStatus
                when (adStatus) {
                    AdStatusType.READY -> {
                        adWaitingView?.timerDisable()
                    }

                    AdStatusType.FAILED -> {
                        removeWatingView()
                        if (customAd != null) addCustomAdView() else startReadingAnimation()
                    }

                    AdStatusType.WATCHED -> {
                        removeWatingView()
                        startReadingAnimation()
                    }

                    AdStatusType.DISMISS -> {
                        removeWatingView()
                    }

                    AdStatusType.SHOWING -> {
                        removeWatingView()
                    }

                    else -> {
                        //nothing to do
                    }
                }
            }
    }

    /**
     * An already-read reading is rendered straight from the arguments with a 500 ms fade-in, and
     * no ad or network call is made. A new reading logs the event, shows the animation at once for
     * premium users or goes through the ad flow, and then requests creation with fortuneId, or an
     * empty string when it is null. The wallet observer is set up on both paths.
     */
    private fun checkIsRead() {
        val fateReading: FateCardFortuneData? = arguments?.getParcelable(FATE_FORTUNE_MODEL)
        if (arguments?.getBoolean(FATE_FORTUNE_IS_READ) == true){
            getFateFortune(fateReading)
            binding.clContent.animate()?.alpha(1.0f)?.setDuration(500)
        }else {
            sendEventOneDrawTarot()
            if (viewModel.preferenceStorage.isPremium){
                startReadingAnimation()
            }else{
                loadCustomAd()
                showInterstitial()
            }
            readingFortuneViewModel.sendFateFortune(fortuneId ?: "")
            readingFortuneViewModel.getFateCardCreateResponse.observe(viewLifecycleOwner, ::onFateCardResponse)
            readingFortuneViewModel.errorMessage.observe(viewLifecycleOwner, ::onFortuneTextLoaded)
        }
        // Filled after onFateCardResponse calls getUserWallet; the wallet is stored, and its
        // totalGolds value is also stored as a float credit total.
        coreMainViewModel.userWalletResponse.observe(viewLifecycleOwner){
            it?.data?.wallet?.let { wallet ->
                coreMainViewModel.preferenceStorage.userWallet = wallet
                coreMainViewModel.preferenceStorage.totalCredits = wallet.totalGolds.toFloat()
            }
        }
    }

    /**
     * The custom ad is cached in the activity-scoped MainViewModel, so it is fetched at most once
     * per activity and later screens reuse it.
     */
    private fun loadCustomAd(){
        if (viewModel.customAd.value == null && !viewModel.preferenceStorage.isPremium) {
            customReklamViewModel.getCustomReklam()
            customReklamViewModel.customReklamResponse.observe(viewLifecycleOwner, ::onCustomAdStateChanged)
        } else {
            customAd = viewModel.customAd.value
        }
    }

    private fun onCustomAdStateChanged(customReklamState: CustomReklamState?) {
        if (customReklamState != null) {
            val data = customReklamState.data
            if (data != null) {
                // Only the first ad in the list is used; an empty or missing list leaves customAd
                // null, so later fallbacks reveal the reading directly.
                customAd = data.customReklamDataList?.firstOrNull()
                viewModel.customAd.postValue(customAd)
            }
        }
    }

    private fun showInterstitial(){
        // Despite the method name, a rewarded ad is requested; tarot and the one-draw product use
        // separate ad unit ids.
        val adUnitId = if (productType == ProductType.tarot) "TarotFateCardRewarded" else "OneCardTarotRewarded"
        MainApplication.instance?.adsManager?.showRewarded(requireActivity(), adUnitId)
        // The overlay is added after the request, and the status callback set in onViewCreated
        // removes it on FAILED, WATCHED, DISMISS or SHOWING.
        addWaitiginAdUI()
    }

    private fun addWaitiginAdUI(){
        val adWaitingViewId = object : AdWaitingViewClick {
            // If the countdown runs out, the custom ad is stacked on top of the waiting view and
            // both are removed only when its button is tapped; with no custom ad, the reading is
            // shown at once.
            override fun timerFinished() {
                if (customAd != null){
                    addCustomAdView()
                }else{
                    removeWatingView()
                    startReadingAnimation()
                }
            }

            override fun buttonPremiumClick() {
            }
        }

        adWaitingView = AdWaitingView(
            requireContext(),
            attrs = null,
            adWaitingViewClick = adWaitingViewId,
            timer = viewModel.preferenceStorage.adloadingTimeoutSeconds
        )
        binding.clMain.addView(adWaitingView, layoutParams)
    }

    /**
     * Shared exit path for all overlays: it stops the timer, detaches both views and nulls them,
     * so later callbacks find nothing left to stop.
     */
    private fun removeWatingView(){
        adWaitingView?.timerDisable()
        binding.clMain.removeView(melvolioAdView)
        melvolioAdView = null
        binding.clMain.removeView(adWaitingView)
        adWaitingView = null

    }

    private fun addCustomAdView(){
        melvolioAdView = MelvolioAdView(requireContext(), null,
            melvolioAdViewClick = object : MelvolioAdViewClick {
                override fun buttonClick() {
                    removeWatingView()
                    startReadingAnimation()
                }
            }, customReklamData = customAd)

        binding.clMain.addView(melvolioAdView,layoutParams)
        // Logs the custom ad as an interstitial-type impression through the shared analytics
        // helper.
        melvolioAdView?.sendEvent(viewModel.firebaseAnalyticsHelper,AdType.INTERSTITIAL.value)
    }

    private fun sendEventOneDrawTarot(){
        if (productType != ProductType.tarot){
            viewModel.firebaseAnalyticsHelper.logUiEventName(Events.OneDrawTarot.eventName, this.javaClass.simpleName, Events.OneDrawTarot.eventAdjustId)
        }
    }

    /**
     * The content appears 3.5 s after the Lottie animation starts, through a main-thread post, and
     * does not wait for the animation to end.
     */
    private fun startReadingAnimation() {
        binding.lottieViewFate.setAnimation(R.raw.tarot_lottie)
        binding.lottieViewFate.playAnimation()
        binding.lottieViewFate.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ crossFadeToContent() }, 3500)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    private fun crossFadeToContent(){
        // Both fades run at the same time over one second, so the animation dissolves into the
        // reading.
        binding.lottieViewFate.animate()?.alpha(0.0f)?.setDuration(1000)
        binding.clContent.animate()?.alpha(1.0f)?.setDuration(1000)
    }

    private fun getFateFortune(fateCardData: FateCardFortuneData?) {
        fateFortuneId = fateCardData?.fateFortuneId
        binding.tvDate.text = convertDateISOtoDMY(fateCardData?.fateFortuneDate)
        // The reading text holds HTML markup and is rendered as styled text.
        binding.tvFortune.text = Html.fromHtml(fateCardData?.fateFortuneText)
        binding.tvFateCardName.text = fateCardData?.fateFortuneCardName
        Picasso.get()
            .load(Uri.parse(String.format(Locale.ENGLISH, getString(R.string.tarot_url), getFateCardId(fateCardData?.fateFortuneCardId))))
            .into(binding.imgFateCard)

        // A stored point above 0 means the reading was already rated, so the rating form is
        // hidden; a missing point counts as 0.
        val fateCardPoint = fateCardData?.fateFortunePoint ?: 0
        if (fateCardPoint > 0){
            binding.incRateLayout.rateLayout.visibility = View.GONE
        }
    }

    private fun rateClickListener(buttons: List<ImageButton>) {
        val starClickListener = View.OnClickListener { view ->
            val rate = buttons.indexOf(view) + 1
            buttons.forEachIndexed { index, button ->
                button.isSelected = index < rate
            }
            this.rate = rate
        }
        buttons.forEach { button ->
            button.setOnClickListener(starClickListener)
        }
    }

    private fun fontView() {
        //alert dialog
        val dia = MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        )
        dia.customView(
            R.layout.layout_font, scrollable = true, horizontalPadding = true
        )
        dia.cornerRadius(12f)
        // Ties the dialog to this fragment's lifecycle so it is dismissed together with the
        // fragment.
        dia.lifecycleOwner(this)
        dia.show()
        // Ad auto-refresh runs only while the font sheet is open.
        dia.onShow {
            MainApplication.instance?.adsManager?.startAutoRefresh()
        }
        dia.onDismiss {
            MainApplication.instance?.adsManager?.stopAutoRefresh()
        }
        var language = readingFortuneViewModel.preferenceStorage.appLang

        // For "tr" and "ar" the percent sign goes before the number ("%120"); for other languages
        // it goes after it ("120%").
        val isLeftToRight = if (language == "tr" || language == "ar"){
            true
        }else{
            false
        }
        // Fifteen labels from 100 to 240 in steps of 10, indexed by textSize minus 16, so 16 maps
        // to "100" and 30 maps to "240".
        val percentages = List(15) { index ->
            (index * 10 + 100).toString()
        }.map { if (isLeftToRight) "%$it" else "$it%" }.toTypedArray()

        val dialogView = dia.getCustomView().findViewById<TextView>(R.id.tvFontSize)
        dialogView.text = percentages[(textSize.toInt() -16)]
        val plusButton = dia.getCustomView().findViewById<AppCompatImageButton>(R.id.imgPlus)
        val minusButton = dia.getCustomView().findViewById<AppCompatImageButton>(R.id.imgMinues)
        plusButton.setOnClickListener {
            // Each press changes the size by 1 sp within 16..30, updates the label and saves the
            // size to preferences, so the next reading opens at this size.
            if (textSize < 30){
                textSize++
                binding.tvFortune.textSize = textSize
                dialogView.text = percentages[(textSize.toInt() -16).toInt()]
                readingFortuneViewModel.preferenceStorage.textSize = textSize
            }
        }
        minusButton.setOnClickListener {
            if (textSize > 16){
                textSize--
                binding.tvFortune.textSize = textSize
                dialogView.text = percentages[(textSize.toInt() -16).toInt()]
                readingFortuneViewModel.preferenceStorage.textSize = textSize
            }
        }

    }

    private fun onBackButtonClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onFontButtonClick(view: View) {
        fontView()
    }


    private fun onRateSubmitClick(view: View) {
        // With no star chosen nothing is sent; the response observer is attached only after a
        // submission.
        if (rate > 0) {
            readingViewModel.postFortunePointOrComment(fateFortuneId, rate,binding.incRateLayout.etComment.text.toString())
            readingViewModel.fortunePointOrCommentResponse.observe(viewLifecycleOwner, ::onRateSubmitted)
        }
    }

    private fun onFortuneTextLoaded(error: String?) {
        // A loading error replaces the reading text, and the rating form is hidden because there
        // is no reading to rate.
        if (error != null){
            binding.tvFortune.text = error
            binding.incRateLayout.rateLayout.visibility = View.GONE
        }
    }

    /**
     * A null response is ignored; otherwise the view is filled and the wallet is reloaded, since
     * creating the reading can change the user's balance.
     */
    private fun onFateCardResponse(fateCard: FateCardResponse?) {
        if (fateCard != null){
            getFateFortune(fateCard.data)

            // update wallet
            coreMainViewModel.getUserWallet()
        }
    }

    private fun onRateSubmitted(rateSubmitResponse: FortuneDeleteOrFavoriteResponse?) {
        // The form is hidden and the server message is shown whatever the response holds,
        // including a null response.
        binding.incRateLayout.rateLayout.visibility = View.GONE
        showSnackBarSuccess(binding.clMain, rateSubmitResponse?.message)
    }

    /**
     * Empty or null ids become 0, and negative ids map to their absolute value plus 100, so "-3"
     * becomes 103. A non-numeric id makes toInt throw NumberFormatException.
     */
    private fun getFateCardId(fateFortuneCardId: String?): Int {
        var cardId = if (fateFortuneCardId.isNullOrEmpty()) 0 else fateFortuneCardId.toInt()
        if (cardId < 0) {
            cardId = cardId.absoluteValue
            cardId += 100
        }
        return cardId
    }

    private fun setFortuneTextSize(){
        textSize = readingFortuneViewModel.preferenceStorage.textSize
        // A stored size of 0 is treated as unset, and the default of 16 sp is used instead.
        if (readingFortuneViewModel.preferenceStorage.textSize == 0f){
            textSize = 16f
        }
        binding.tvFortune.textSize = textSize
    }
}
