/*
 * Shows one reading, either loaded by its id or created on entry for the palm (handreading) and
 * kursun types. The starter functions in the companion put the reading model, the calling
 * fragments and the entry flags into static fields just before launch, and onCreate reads them to
 * choose productType, post the right request and register the observers. When a reading arrives,
 * its handler stores the photo and fate card fields and re-reads the availability list into three
 * SubsProductModel fields (question, fate card, photo); the product-specific views are then built
 * from those fields and from productType, so productType must be settled before they run. A
 * rewarded-ad overlay, an ad-waiting overlay and interstitials are stacked on mainLayout, and the
 * ads manager's status callback takes them down again. The listener and observer helper classes
 * reach the private handlers through the forwarding functions at the end of the companion.
 */
package com.melvolio.app.ui.reading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.CoreResponseTypes
import com.melvolio.app.databinding.ActivityReadingFortuneBinding
import com.melvolio.app.manager.CreditManager
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.FateCardFortuneData
import com.melvolio.app.model.api.Preferences
import com.melvolio.app.model.api.PreferencesQuestionAnswer
import com.melvolio.app.model.api.QuestionModel
import com.melvolio.app.model.api.QuestionOrAnswer
import com.melvolio.app.model.api.QuestionOrAnswerResponse
import com.melvolio.app.model.api.SubsProductModel
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.FortuneCreateResponse
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse
import com.melvolio.app.model.coreApi.FortuneReadingModel
import com.melvolio.app.model.coreApi.FortuneReadingResponse
import com.melvolio.app.model.coreApi.PalmReadingBars
import com.melvolio.app.model.coreApi.QuestionAnswer
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.CustomPaywallFragment
import com.melvolio.app.ui.custom.WatchAdView
import com.melvolio.app.ui.custom.WatchAdViewClick
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.fortune.chatbot.ChatBotFragment
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageLoadingFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImagePurchaseFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageShowingFragment
import com.melvolio.app.ui.fortune.question.QuestionAnswersActivity
import com.melvolio.app.ui.fortune.tarot.FateCardFragment
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment
import com.melvolio.app.ui.home.HomeFragment
import com.melvolio.app.ui.inbox.page.FavoriteFragment
import com.melvolio.app.ui.inbox.page.InboxListFragment
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.ui.subs.SubsPageFragment
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.GoldSpendingClickEvent
import com.melvolio.app.util.GoldSpendingDialog
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.ReadingFortuneAnimationControl
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.OfferIds
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.PreferencesData
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.enums.UserPrefAnswer
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.fortuneReadingDate
import com.melvolio.app.util.fortuneReadingDateLine
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.isFavourableFortune
import com.melvolio.app.util.isGenie
import com.melvolio.app.util.overlayBitmap
import com.melvolio.app.util.shareImageWithoutSaving
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the view models below through its generated base class; each `by viewModels()`
 * delegate is created lazily on first access and lives as long as this activity's ViewModelStore,
 * so it survives rotation.
 */
@AndroidEntryPoint
class ReadingFortuneActivity : Hilt_ReadingFortuneActivity() {

    /**
     * Six view models share the work: readingFortuneViewModel gives preferences, analytics,
     * questions and a loading dialog; coreReadingViewModel runs the reading, rating, delete and
     * favorite requests; fortuneCreateViewModel creates palm and kursun readings; premiumViewModel
     * and coreMainViewModel hold store packages, wallet and availability.
     */
    private val readingFortuneViewModel: ReadingFortuneViewModel by viewModels()
    private val viewModel: MainViewModel by viewModels()
    val coreMainViewModel: CoreMainViewModel by viewModels()
    val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    private val fortuneCreateViewModel : FortuneCreateViewModel by viewModels()
    private val premiumViewModel: PremiumViewModel by viewModels()
    /**
     * Non-null only while the rewarded-ad overlay is attached to mainLayout; watchAd and
     * onWatchAdRewarded remove the view and reset this to null, so a later addWatchUI starts from
     * a clean state.
     */
    var watchAdView : WatchAdView? = null
    /**
     * Non-null only while the ad-waiting overlay is attached; removeWatingView stops its timer
     * before detaching it, so the timer cannot fire timerFinished after the view is gone.
     */
    private var adWaitingView: AdWaitingView? = null
    /**
     * The last reading received from coreReadingViewModel; onFortuneLoaded sets it and reads its
     * bars, image URL and fate card fields from it.
     */
    private var fortuneData : FortuneReadingModel? = null

    /**
     * Starts as kahve and is overwritten in onCreate from the model's id, by the palm and kursun
     * creation paths, by the tarot check in onFortuneLoaded and after the question screen returns.
     * Deeplinks, banners, ads and texts all branch on it, so set it before setSubProductInfo or
     * setUIToProduct runs.
     */
    private var productType : ProductType = ProductType.kahve
    private var modelRead : Int? = 1
    /**
     * Filled by getFortunePhotoPrice from the first store package it finds; purchaseFortunePhoto
     * refuses to buy and shows an error while this is still null.
     */
    private var fortunePhotoProduct : Package? = null
    /**
     * Read from the static fortuneModel when the activity is constructed and again in onCreate; 1
     * means the favorite button starts selected and 0 means it does not.
     */
    var isFavorite : Int? = fortuneModel?.isFavorite
    /**
     * The three product infos below come from setSubProductInfo and stay null until an
     * availability list is found, which leaves the photo, fate card and paid-question features
     * off.
     */
    private var fortunePhotoInfo: SubsProductModel? = null
    private var fateCardInfo: SubsProductModel? = null
    private var questionAnswerInfoModel: SubsProductModel? = null
    /**
     * Photo URL, id and date come from each reading response; setFortunePhoto and
     * setOnClickDreamPhotoBanner choose between buying, waiting and showing by whether the id and
     * the URL are empty.
     */
    private var fortunePhotoUrl : String? = null
    private var fortunePhotoId : String? = null
    private var fortunePhotoDate: String? = null
    /**
     * Assigned first thing in onCreate; any listener or observer that touches it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityReadingFortuneBinding
    /**
     * Id of the reading on screen. It is sent with the reading, rating, delete, favorite and photo
     * requests, and it is replaced when a palm or kursun reading is created here.
     */
    var fortuneId : String? = null
    /**
     * Set by setChatBotBanner for the products that show the banner; openChatBot logs it only when
     * it is non-null.
     */
    private var chatBotBannerEvent : Events? = null

    /**
     * Reading text size in sp, kept between 16 and 30 by the font dialog; textSize − 16 indexes
     * the percent labels, so 16 shows "100%" and 20 shows "140%".
     */
    private var textSize = 16f

    /**
     * Star rating from 1 to 5 set by the star buttons; 0 means nothing is picked yet, and
     * onRateClick sends nothing in that case.
     */
    private var rate = 0

    // Fills the stars up to the clicked one and keeps its rating
    private var rateClickListiner = View.OnClickListener { view ->
        onRateClick(this, view)
    }

    /**
     * Covers the reading with a full-screen WatchAdView whose callbacks start a rewarded ad, open
     * the subscription page, or leave the screen. Called when a reading comes back with
     * adWatchingStatus 0.
     */
    private fun addWatchUI() {
        watchAdView = WatchAdView(this, null, object : WatchAdViewClick {
            override fun watchAdd() {
                // The rewarded ad type follows the product of fortuneId; for example drinkforme
                // and kahve both map to CoffeeRewarded, and any unlisted product falls back to
                // CoffeeRewarded too.
                val type = when(ProductTypeManager.getProductById(fortuneId)){
                    ProductType.tarot -> RewardedAdType.TarotRewarded
                    ProductType.kahve,ProductType.drinkforme -> RewardedAdType.CoffeeRewarded
                    ProductType.durugoru -> RewardedAdType.ClairvoyanceRewarded
                    ProductType.cin -> RewardedAdType.GenieRewarded
                    else -> RewardedAdType.CoffeeRewarded
                }
                // The rewarded ad is requested and the waiting overlay is stacked on top at once;
                // the ad status callback in onCreate takes the waiting view down when the ad is
                // shown, dismissed, failed or watched.
                MainApplication.instance?.adsManager?.showRewarded(
                    this@ReadingFortuneActivity,
                    type.toString()
                )
                addWaitiginAdUI()
            }
            override fun buyCredit() {
                // The subscription page is added over frameId with a back-stack entry, so the
                // reading and the overlay stay underneath it.
                supportFragmentManager.commit(allowStateLoss = true) {
                    add(R.id.frameId, SubsPageFragment())
                    addToBackStack(null)
                }
            }

            override fun useCredit() {

            }

            // Closing the overlay also finishes the activity, so the reading is never left open
            // without the overlay.
            override fun close() {
                binding.mainLayout.removeView(watchAdView)
                finish()
            }

            override fun premiumButtonClick() {
                readingFortuneViewModel.firebaseAnalyticsHelper.logUiEventName(Events.ReadingPremiumStart.eventName,"ReadingFortuneActivity",Events.ReadingPremiumStart.eventAdjustId)
                // Stores a premium-open flag in preferences and closes the reading; the flag is
                // the only thing this button passes on.
                readingFortuneViewModel.preferenceStorage.setPremiumOpen(true)
                finish()
            }

            // Same pattern as the premium button: store a preference flag, then finish.
            override fun reamingTimeButtonClick() {
                readingFortuneViewModel.preferenceStorage.setReamingTimeButtonClick(true)
                finish()
            }

        }, readingFortuneViewModel.preferenceStorage.theme ?: "")
        // MATCH_PARENT in both directions makes the overlay cover the whole reading and take its
        // touches.
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT)
        binding.mainLayout.addView(watchAdView,params)
    }

    /**
     * Shows the ad-waiting overlay with a timeout taken from preferences
     * (adloadingTimeoutSeconds).
     */
    private fun addWaitiginAdUI() {
        adWaitingView = AdWaitingView(this, null, object : AdWaitingViewClick {
            override fun timerFinished() {
                // On timeout both overlays come down: removeWatingView removes the waiting view
                // and watchAd removes the rewarded overlay, so the reading becomes visible even
                // though no ad played.
                removeWatingView()
                watchAd()
            }

            override fun buttonPremiumClick() {
                viewModel.firebaseAnalyticsHelper.logUiEventName(Events.AdLoadingPage240522.eventName,"ReadingFortuneActivity",Events.AdLoadingPage240522.eventAdjustId)
                readingFortuneViewModel.preferenceStorage.setPremiumOpen(true)
                finish()
            }

        }, readingFortuneViewModel.preferenceStorage.adloadingTimeoutSeconds)
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT)
        binding.mainLayout.addView(adWaitingView,params)
    }

    /**
     * Decides how a premium user reaches the fate card picker. If the credit manager allows it, a
     * positive cost opens the gold-spending dialog unless the user ticked "don't show again", and
     * otherwise the picker opens directly. If it does not allow it, the dialog opens in
     * REMAINING_PREMIUM mode. For example, creditCost 2.0 with the flag unset opens USE_PREMIUM; a
     * null cost counts as 0.0 and skips the dialog.
     */
    private fun checkFateCardAvailability(data: FateCardFortuneData?) {
        val canSend = viewModel.creditManager.canSendReadingTypeNewHome(fateCardInfo?.info)
        if (canSend) {
            if (!coreMainViewModel.preferenceStorage.useMyGoldDontShowAgain && (fateCardInfo?.info?.creditCost ?: 0.0) > 0.0) {
                showGoldSpendingPopup(data, GoldSpendingDialogType.USE_PREMIUM)
            } else {
                openChooseFateCard(data)
            }
        } else {
            showGoldSpendingPopup(data, GoldSpendingDialogType.REMAINING_PREMIUM)
        }
    }

    /**
     * Fills the ask-a-question card. If the selection is already complete, only the "all
     * questions" button is shown; otherwise the first two questions go into the two text views and
     * any further questions are ignored. A null answer shows the empty card.
     */
    private fun addQuestionList(answer: QuestionOrAnswer?) {
        binding.incAskQuestion.layQuetion.isVisible = true
        if (answer?.isSelectionCompleted == true){
            binding.incAskQuestion.btnAllQuestion.isVisible = true
            binding.incAskQuestion.tvQuestionFirst.isVisible = false
            binding.incAskQuestion.tvQuestionSecond.isVisible = false
            // The all-questions path passes a null QuestionModel, which makes
            // openSoruCevapActivity log the first-question event.
            binding.incAskQuestion.btnAllQuestion.setOnClickListener {
                openSoruCevapActivity(null, answer)
            }
        }else {
            // isNullOrEmpty covers both a null answer and a null list, so the loop below never
            // runs on missing data.
            if (!answer?.questions.isNullOrEmpty()){
                for (x in 0 until (answer?.questions?.size ?: 0)){
                    when(x){
                        0 -> {
                            binding.incAskQuestion.tvQuestionFirst.isVisible = true
                            binding.incAskQuestion.tvQuestionFirst.text = answer?.questions?.get(x)?.text
                            binding.incAskQuestion.tvQuestionFirst.setOnClickListener {
                                openQnA(answer?.questions?.get(0), answer)
                            }
                        }
                        1 -> {
                            binding.incAskQuestion.tvQuestionSecond.isVisible = true
                            binding.incAskQuestion.tvQuestionSecond.text = answer?.questions?.get(x)?.text
                            binding.incAskQuestion.tvQuestionSecond.setOnClickListener {
                                openQnA(answer?.questions?.get(1), answer)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The fate card section is offered only for tarot, drinkforme, kahve and durugoru, and only
     * when the product info is enabled; every other product, or a null model, returns false.
     */
    private fun fateCardControl(model: SubsProductModel?): Boolean {
        var isEnable = false

        when(productType){
            ProductType.tarot -> {
                isEnable = model?.isEnabled ?: false
            }
            ProductType.drinkforme -> {
                isEnable = model?.isEnabled ?: false
            }
            ProductType.kahve -> {
                isEnable = model?.isEnabled ?: false
            }
            ProductType.durugoru -> {
                isEnable = model?.isEnabled ?: false
            }
            else -> {}
        }
        return isEnable
    }

    // Logs the fate card click event that belongs to the current product type
    private fun fateCardEvent() {
        var event : Pair<String,String>? = null
        val list = mapOf(ProductType.tarot to (Events.OneDrawTarotCoffeeClick.eventName to Events.OneDrawTarotCoffeeClick.eventAdjustId),ProductType.drinkforme to (Events.OneDrawTarotNiyetimeIcClick.eventName to Events.OneDrawTarotNiyetimeIcClick.eventAdjustId),ProductType.durugoru to (Events.OneDrawTarotClairvoyanceClick.eventName to Events.OneDrawTarotClairvoyanceClick.eventAdjustId))
        // kahve has no entry in the map, so for kahve, as for any other unlisted product, the
        // lookup gives null and nothing is logged.
        event = list[productType]

        if (event != null){
            viewModel.firebaseAnalyticsHelper.logUiEventName(event.first,"ReadingFortuneActivity",event.second)
        }
    }


    /**
     * Picks the photo offer by product (durugoru uses ClairvoyancePicBuy, everything else
     * ReadingPicBuy) and asks for its details. It then reads the first package inAppManager holds
     * at that moment. The price is amountMicros / 1,000,000 plus the currency code, so 4,990,000
     * micros in USD gives "4.99 USD". With no packages it returns null and leaves
     * fortunePhotoProduct unchanged.
     */
    private fun getFortunePhotoPrice(): String? {
        val offerId =
            if (productType == ProductType.durugoru) OfferIds.ClairvoyancePicBuy else OfferIds.ReadingPicBuy
        coreMainViewModel.inAppManager.getSubProductDetails(offerId.name)
        var price: String? = null
        val revCatPackages = premiumViewModel.inAppManager.revCatPackages
        if (revCatPackages.isNotEmpty()) {
            val singlePackage = revCatPackages.first()

            price = "${
            singlePackage.product.price.amountMicros.div(1000000f)
            } ${singlePackage.product.price.currencyCode}"

            // The same package is kept for purchaseFortunePhoto, so the price shown and the
            // product bought come from one lookup.
            fortunePhotoProduct = singlePackage
        }
        return price
    }

    /**
     * Only tarot and durugoru have a Lottie animation; for every other product the view is hidden,
     * and playAnimation runs on the hidden view. The reading container lnReadingFortune becomes
     * visible when the animation ends. The binding exposes the Lottie view as nullable, so each
     * use is guarded.
     */
    private fun getFortuneAnimation(productType: ProductType?) {
        when (productType) {
            ProductType.tarot -> binding.lottieReadingFortune?.setAnimation(R.raw.tarot_lottie)
            ProductType.durugoru -> binding.lottieReadingFortune?.setAnimation(R.raw.clairvoyance_lottie)
            else -> binding.lottieReadingFortune?.setVisibility(View.GONE)
        }
        binding.lottieReadingFortune?.playAnimation()
        binding.lottieReadingFortune?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lnReadingFortune.setVisibility(View.VISIBLE)
                binding.lottieReadingFortune?.setVisibility(View.GONE)
            }
        })
    }

    /**
     * Has three outcomes. If today's card is already drawn, a tarot reading shows it in the tarot
     * "read" layout and other products show it in the one-card layout. If no card is drawn yet,
     * the choose-card banner is shown, restyled for non-tarot products. The shine loop starts in
     * every case, and all click listeners are attached in every case.
     */
    private fun getFateCardView(isHaveDailyFateCard: Boolean?, fateCardFortuneData: FateCardFortuneData?) {
        shineEffectAnimation()
        if (isHaveDailyFateCard == true) {
            // tarot_url is a format string filled with the numeric card id; Locale.ENGLISH keeps
            // the digits ASCII when the app runs in a locale such as Arabic.
            val imageUrl = getString(R.string.tarot_url)

            // The card id is mapped through getTarotId, so a negative id such as "-3" loads image
            // 103.
            val cardId = fateCardFortuneData?.fateFortuneCardId?.let { getTarotId(it) }
            if (productType == ProductType.tarot) {
                binding.incFateCardRead.clTarotFateRead.setVisibility(View.VISIBLE)
                binding.incOneCard.clOtherFortunesFateCardRead.setVisibility(View.GONE)
                binding.incFateCard.clTarotFate.setVisibility(View.GONE)

                binding.incFateCardRead.tvSelectedFateCardName.setText(fateCardFortuneData?.fateFortuneCardName)
                Picasso.get().load(Uri.parse(String.format(Locale.ENGLISH, imageUrl, cardId)))
                    .into(binding.incFateCardRead.imgSelectedFateCard)
            } else {
                binding.incOneCard.clOtherFortunesFateCardRead.setVisibility(View.VISIBLE)
                binding.incFateCard.clTarotFate.setVisibility(View.GONE)
                binding.incFateCardRead.clTarotFateRead.setVisibility(View.GONE)
                binding.incOneCard.tvOtherFateCardName.setText(fateCardFortuneData?.fateFortuneCardName)
                Picasso.get().load(Uri.parse(String.format(Locale.ENGLISH, imageUrl, cardId)))
                    .into(binding.incOneCard.imgSelectedOtherFateCard)
            }
        } else {
            binding.incFateCard.clTarotFate.setVisibility(View.VISIBLE)
            binding.incFateCardRead.clTarotFateRead.setVisibility(View.GONE)
            binding.incOneCard.clOtherFortunesFateCardRead.setVisibility(View.GONE)
            // The tarot banner keeps its layout defaults; other products get their own background
            // and button text, plus the title and description chosen by the remote-config A/B
            // value.
            if (productType != ProductType.tarot) {
                binding.incFateCard.imgBgFateCard.setImageResource(R.drawable.bg_other_fortunes_fate_card)
                binding.incFateCard.btnJoinText.setText(getString(R.string.oneDrawTarotReadingPageButton))
                setFateCardForFortune()
            }
        }

        binding.incOneCard.clOtherFortunesFateCardRead.setOnClickListener {
            openFateCardReading(true, fateCardFortuneData)
        }
        binding.incFateCardRead.clTarotFateRead.setOnClickListener {
            openFateCardReading(true, fateCardFortuneData)
        }
        // The banner tap repeats the choose-card button's branching without logging the fate card
        // event, and it also reopens the reading when today's card already exists.
        binding.incFateCard.clTarotFate.setOnClickListener {
            if (isHaveDailyFateCard == true) {
                openFateCardReading(true, fateCardFortuneData)
            } else if (!viewModel.preferenceStorage.isPremium) {
                openChooseFateCard(fateCardFortuneData)
            } else {
                checkFateCardAvailability(fateCardFortuneData)
            }
        }

        binding.incFateCard.btnChooseCard.setOnClickListener {
            fateCardEvent()
            // Non-premium users go straight to the card picker; premium users go through
            // checkFateCardAvailability and its credit check first.
            if (!viewModel.preferenceStorage.isPremium) {
                openChooseFateCard(fateCardFortuneData)
            } else {
                checkFateCardAvailability(fateCardFortuneData)
            }
        }

    }

    /**
     * Reads the second entry of the question history (index 1), preferring the answer's textId
     * over the question's; it gives an empty string when both are null. The caller guarantees at
     * least two entries.
     */
    private fun getTextId(answers: ArrayList<QuestionAnswer>): String {
        return if (answers[1].Answer != null) {
            answers[1].Answer?.textId ?: ""
        } else if (answers[1].Question != null) {
            answers[1].Question?.textId ?: ""
        } else ""
    }

    /**
     * Turns a card id string into the number used in the image URL: "12" gives 12, "-5" gives 105,
     * and null or "" gives 0. A non-numeric string would throw NumberFormatException from toInt.
     */
    private fun getTarotId(cardId: String?): Int {
        var id = 0
        if (!cardId.isNullOrEmpty()) {
            id = cardId.toInt()
            // Negative card ids are mapped above 100
            if (id < 0) {
                id = abs(id) + 100
            }
        }
        return id
    }

    /**
     * Only tarot has its own fate card deeplink; every other product, listed or not, uses
     * kahve_fatecard, so they all share one availability entry.
     */
    private fun getFateCardDeeplink(): String {
        return when (productType) {
            ProductType.tarot -> Deeplink.tarot_fatecard.value
            ProductType.drinkforme -> Deeplink.kahve_fatecard.value
            ProductType.kahve -> Deeplink.kahve_fatecard.value
            ProductType.durugoru -> Deeplink.kahve_fatecard.value
            else -> Deeplink.kahve_fatecard.value
        }
    }

    /**
     * The photo deeplink picks the availability entry for the photo feature; coffee-style products
     * and durugoru share coffee2img, dream_fortune uses dream_photo, and any other product passes
     * an empty string to the lookup.
     */
    private fun getFortunePhotoDeeplink(): String {
        return when (productType) {
            ProductType.drinkforme -> Deeplink.coffee2img.value
            ProductType.kahve -> Deeplink.coffee2img.value
            ProductType.durugoru -> Deeplink.coffee2img.value
            ProductType.dream_fortune -> Deeplink.dream_photo.value
            else -> ""
        }
    }

    /**
     * Offers the genie subscription question only to freemium users on a genie product. It answers
     * true while the question is unanswered, false while the recorded count is below the
     * remote-config threshold, and true after that. With a threshold of 3, counts 0–2 give false
     * and 3 or more give true; a null count counts as 0.
     */
    private fun isSubsTriggerQGenieAvailable(): Boolean {
        val userPreferences: Preferences? = coreMainViewModel.userPreferences.value
        val premiumGenieQuestion: PreferencesQuestionAnswer? = userPreferences?.premiumGenieQuestion
        val subsTriggerQGenieCount = viewModel.firebaseRemoteConfigDataSource.subsTriggerQGenieCount()
        return (viewModel.preferenceStorage.userLevel == UserTypes.FREEMIUM.value && isGenie(productType)).let {
            if (it)
                if (premiumGenieQuestion?.answer == UserPrefAnswer.UNANSWERED.value)
                    true
                else if (premiumGenieQuestion?.count ?: 0 < subsTriggerQGenieCount)
                    false
                else true else false
        }
    }

    /**
     * Opens a bottom sheet for choosing the font size. Each plus or minus press changes textSize
     * by 1 sp within 16..30, applies it to both the fortune and genie text views, updates the
     * percent label and saves it to preferences, so the size holds for later readings.
     */
    private fun fontView() {
        val fontDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.layout_font, scrollable = true, horizontalPadding = true)
            cornerRadius(12f)
            lifecycleOwner(this@ReadingFortuneActivity)
        }
        fontDialog.onShow { }
        fontDialog.onDismiss { }

        val customView = fontDialog.getCustomView()
        val tvFontSize = customView.findViewById<TextView>(R.id.tvFontSize)
        val imgFontSizePlus = customView.findViewById<AppCompatImageButton>(R.id.imgPlus)
        val imgFontSizeMinus = customView.findViewById<AppCompatImageButton>(R.id.imgMinues)

        val currentLang = readingFortuneViewModel.preferenceStorage.appLang
        val isTrAr = (currentLang == "tr") || (currentLang == "ar")
        // Fifteen labels, from "100%" to "240%" in steps of 10, one for each sp value from 16 to
        // 30.
        val limit = 15
        val percent = "%"
        // Labels run from 100% in steps of 10; Turkish and Arabic put the percent sign first
        val listFontSize = Array(limit) { i ->
            val fontS = (i * 10 + 100).toString()
            if (isTrAr) "$percent$fontS" else "$fontS$percent"
        }
        val minTextSize = 16
        // maxTextSize = 16 + 15 − 1 = 30, which keeps textSize − minTextSize inside the 15-entry
        // label array.
        val maxTextSize = minTextSize + limit - 1

        // This index assumes textSize already lies in 16..30; onCreate turns a stored 0 into 16
        // before the dialog can open.
        tvFontSize.setText(listFontSize[textSize.toInt() - 16])
        imgFontSizePlus.setOnClickListener {
            if (textSize < maxTextSize) {
                textSize += 1.0f
                binding.tvFalContent.setTextSize(textSize)
                binding.tvGenieContent.setTextSize(textSize)
                tvFontSize.setText(listFontSize[textSize.toInt() - minTextSize])
                readingFortuneViewModel.preferenceStorage.setTextSize(textSize)
            }
        }
        imgFontSizeMinus.setOnClickListener {
            if (textSize > minTextSize) {
                textSize -= 1.0f
                binding.tvFalContent.setTextSize(textSize)
                binding.tvGenieContent.setTextSize(textSize)
                tvFontSize.setText(listFontSize[textSize.toInt() - minTextSize])
                readingFortuneViewModel.preferenceStorage.setTextSize(textSize)
            }
        }
    }

    /**
     * The companion's changeFontSize and decreaseTextSize go through here; it has the same effect
     * as the inline plus and minus handlers in fontView, including saving the new size.
     */
    private fun applyTextSize(tvFontSize: TextView, listFontSize: Array<String>, minTextSize: Int) {
        binding.tvFalContent.setTextSize(textSize)
        binding.tvGenieContent.setTextSize(textSize)
        tvFontSize.setText(listFontSize[textSize.toInt() - minTextSize])
        readingFortuneViewModel.preferenceStorage.setTextSize(textSize)
    }

    /**
     * Sharing text per product: coffee types and any unlisted product use the reading text,
     * durugoru and dream_fortune have their own strings.
     */
    private fun getShareText(): String {
        return when(productType){
            ProductType.drinkforme, ProductType.kahve    -> getString(R.string.readingPicSharedText)
            ProductType.durugoru        -> getString(R.string.clairvoyancePicSharedText)
            ProductType.dream_fortune   -> getString(R.string.dream_pic_share_text)
            else -> getString(R.string.readingPicSharedText)
        }
    }

    /**
     * Fills a progress bar on a new thread, one step every 15 ms, until it reaches progressBarId;
     * for example 60 takes about 900 ms. A null target counts as 0, so completion runs at once.
     * completion runs on that background thread, so anything it does to views has to post back to
     * the main thread itself.
     */
    fun getProgress(progressBarId: Int?, prgsRead: ProgressBar?, completion: () -> Unit) {
        var progressBarStatus = 0
        var dummy = 0
        val i: Long = 15
        Thread(Runnable {
            while (progressBarStatus < progressBarId ?: 0) {
                try {
                    dummy += 1
                    Thread.sleep(i)
                } catch (ex: InterruptedException) {
                    ex.printStackTrace()
                }
                progressBarStatus = dummy
                prgsRead?.setProgress(progressBarStatus)
            }
            completion()
        }).start()
    }

    /**
     * Suspends until the download finishes. Picasso's get() is kept off the main thread by the IO
     * dispatcher. The app logo is placed at the bottom end at 5 percent.
     */
    private suspend fun generateSaveImage(path: String?): Bitmap? {
        val image = withContext(Dispatchers.IO) { Picasso.get().load(path).get() }
        return overlayBitmap(
            image,
            BitmapFactory.decodeResource(resources, R.drawable.ic_melvolio_circle_logo),
            Gravity.END or Gravity.BOTTOM,
            5
        )
    }


    // Freemium users on a favourable fortune: available while the premium question is unanswered
    // or once enough readings have been counted.
    private fun isSubsTriggerQReadingsAvailable(): Boolean {
        val premiumFavoriteQuestion = coreMainViewModel.userPreferences.value?.premiumFavoriteQuestion
        // With a threshold of 5 and a favorite question already answered, a count of 4 keeps the
        // question hidden and 5 shows it; missing preferences give a null answer and a count of 0.
        val readingsCount = viewModel.firebaseRemoteConfigDataSource.subsTriggerQReadingsCount()
        return viewModel.preferenceStorage.userLevel == UserTypes.FREEMIUM.value && isFavourableFortune(productType) &&
            (premiumFavoriteQuestion?.answer == UserPrefAnswer.UNANSWERED.value ||
                (premiumFavoriteQuestion?.count ?: 0) >= readingsCount)
    }


    private val onBackClick = View.OnClickListener { onBackPressed() }

    /**
     * Premium users toggle the favorite right away through setFavorite; everyone else gets the
     * subscription page, with isOpenFromReading set and an analytics event logged.
     */
    private val onFavoriteClick = View.OnClickListener {
        if (readingFortuneViewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {
            setFavorite()
        } else {
            viewModel.preferenceStorage.isOpenFromReading = true
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.frameId, SubsPageFragment())
                addToBackStack(null)
            }
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                Events.ReadingPageFavorite080622.eventName,
                "ReadingFortuneActivity",
                Events.ReadingPageFavorite080622.eventAdjustId
            )
        }
    }

    /**
     * The banner's button and the banner itself both open the chatbot; in both cases the event
     * picked by setChatBotBanner is the one logged.
     */
    private val onChatBotClick = View.OnClickListener {
        openChatBot()
    }

    private val onChatBotBannerClick = View.OnClickListener {
        openChatBot()
    }

    /**
     * Handles a loaded reading: it stores the photo fields, refreshes the product infos, then sets
     * up tarot cards, ads, questions, rating, text, banner, subscription question and palm bars,
     * in that order. A null response only hides the loader.
     */
    private val onFortuneLoaded = Observer<FortuneReadingResponse?> { response ->
        coreReadingViewModel.loadingDialogView.hide()

        if (response != null) {
            fortuneData = response.data

            // A non-empty dreamPhotoId wins over photoId, so dream readings and other readings
            // feed the same photo section.
            fortunePhotoId = if (response.data?.dreamPhotoId?.isNotEmpty() == true) response.data?.dreamPhotoId else response.data?.photoId
            fortunePhotoUrl = response.data?.url
            fortunePhotoDate = response.data?.dreamPhotoDateTime
            // Only kursun readings show their own image at the top; it loads through Glide from
            // the reading's imageUrl.
            if (productType == ProductType.kursun) {
                binding.rlFortuneImage.visibility = View.VISIBLE
                Glide.with(this).load(fortuneData?.imageUrl).into(binding.imgFortune)
            }
            viewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.FortuneComplete.eventName)

            // setSubProductInfo must run first, because it assigns fateCardInfo, which
            // setSubProductInfoForFateCard checks next.
            setSubProductInfo()
            setSubProductInfoForFateCard(fortuneData)

            readingFortuneViewModel.firebaseAnalyticsHelper.readFortuneEvent(productType)

            // A tarot reading forces productType to tarot and fills the three card slots (past,
            // now, future) from their ids; a missing id becomes "0" and then image 0.
            if (ProductTypeManager.fortuneIsTarot(fortuneModel?.fortuneId)) {
                viewModel.preferenceStorage.setSelectedFortuneId(fortuneModel?.fortuneId)
                productType = ProductType.tarot
                binding.incTarotCards.layTarotContainer.visibility = View.VISIBLE

                val pastId = getTarotId(response.data?.pastCardId ?: "0")
                val nowId = getTarotId(response.data?.nowCardId ?: "0")
                val futureId = getTarotId(response.data?.futureCardId ?: "0")

                val url = getString(R.string.tarot_url)
                String.format(Locale.ENGLISH, url, pastId)
                Picasso.get().load(Uri.parse(String.format(Locale.ENGLISH, url, pastId))).into(binding.incTarotCards.imgTarotLayout1)
                Picasso.get().load(Uri.parse(String.format(Locale.ENGLISH, url, nowId))).into(binding.incTarotCards.imgTarotLayout2)
                Picasso.get().load(Uri.parse(String.format(Locale.ENGLISH, url, futureId))).into(binding.incTarotCards.imgTarotLayout3)
            }
            // Status 0 means the reading must be unlocked with an ad, so the overlay goes up.
            // Otherwise premium users get the refresh flag, and non-premium users see an
            // interstitial when the response asks for one.
            if (response.data?.adWatchingStatus == 0) {
                addWatchUI()
            } else {
                if (readingFortuneViewModel.preferenceStorage.isPremium == true) {
                    readingFortuneViewModel.preferenceStorage.setRefreshFortune(true)
                } else if (response.data?.showInterstitial == true) { showInterstitial() }
            }

            // isQAEnabled is nullable, so only an explicit 1 enables questions; a null qa, or one
            // with fewer than two entries, sends a null question id.
            if (response.data?.isQAEnabled?.equals(1) == true) {
                var questionId: String? = null
                if ((response.data?.qa?.size ?: 0) > 1) {
                    questionId = getTextId(response.data?.qa!!)
                }
                // Asks for the question list of this reading; the result reaches addQuestionList
                // through onQuestionOrAnswerLoaded.
                readingFortuneViewModel.fortuneQuestion(response.data?.fortuneId, questionId, 1)
                // LiveData ignores a second registration of the same observer with the same owner,
                // so calling this on every response adds no duplicate callbacks.
                readingFortuneViewModel.getFortuneQuestion.observe(this, onQuestionOrAnswerLoaded)
            }
            // Only point == 0 shows the rating controls; null or any other value hides them.
            if (response.data?.point == 0) {
                binding.fortuneController.visibility = View.VISIBLE
                binding.incRateFortune.rateLayout.visibility = View.VISIBLE
            }
            else {
                binding.incRateFortune.rateLayout.visibility = View.GONE
                binding.fortuneController.visibility = View.GONE
            }

            readingFortuneViewModel.preferenceStorage.setFirstFortune(false)

            // Runs after the tarot check, so a tarot reading is laid out as tarot even if
            // productType started as something else.
            setUIToProduct(response.data?.text)
            if (coreMainViewModel.firebaseRemoteConfigDataSource.showChatbotBanner()) {
                setChatBotBanner()
            }

            showSubsTriggerQ()

            // Palm readings animate the first bar up to bars.life, then hand the bars to
            // HeadBarUpdate on the progress thread.
            fortuneData?.bars?.let { bars ->
                getProgress(bars.life, binding.incPalmBars.progress1, HeadBarUpdate(this, bars))
            }
        }
    }

    private val onQuestionOrAnswerLoaded = Observer<QuestionOrAnswerResponse?> {
        if (it?.data?.questionOrAnswer != null) {
            // Besides filling the questions, setSubProductInfo runs again, so the question, fate
            // card and photo infos and the photo section are rebuilt from the current availability
            // list.
            addQuestionList(it.data?.questionOrAnswer!!)
            setSubProductInfo()
        }
    }

    /**
     * A failed load hides the loader, shows the error and then runs onBackPressed, which usually
     * closes the screen; a null message only hides the loader.
     */
    private val onFortuneLoadFailed = Observer<String?> {
        coreReadingViewModel.loadingDialogView.hide()
        if (it != null) {
            showSnackBarError(binding.mainLayout, it)
            onBackPressed()
        }
    }

    /**
     * Sends the rating only once a star is picked; the comment is sent as typed, or null when the
     * field has no text. The answer arrives in onPointOrCommentResponse or onPointOrCommentError.
     */
    private val onRateClick = View.OnClickListener {
        if (rate > 0) {
            coreReadingViewModel.loadingDialogView.show(this)
            coreReadingViewModel.postFortunePointOrComment(fortuneId, rate, binding.incRateFortune.etComment.text?.toString())
        }
    }

    private val onFontClick = View.OnClickListener {
        fontView()
    }

    /**
     * A successful rating hides the whole controller row, which keeps a second rating from being
     * sent from this screen.
     */
    private val onPointOrCommentResponse = Observer<FortuneDeleteOrFavoriteResponse?> {
        coreReadingViewModel.loadingDialogView.hide()
        if (it != null) {
            binding.fortuneController.visibility = View.GONE
            showSnackBarSuccess(binding.mainLayout, it.message)
        }
    }

    /**
     * On error the loader closes and the message is shown, but the rating controls stay so the
     * user can send again.
     */
    private val onPointOrCommentError = Observer<String?> {
        coreReadingViewModel.loadingDialogView.hide()
        if (it != null) {
            showSnackBarSuccess(binding.mainLayout, it)
        }
    }

    /**
     * Goes back whatever the delete response holds, null included; onBackPressed also refreshes
     * the inbox and home lists before leaving.
     */
    private val onFortuneDeletedResponse = Observer<FortuneDeleteOrFavoriteResponse?> {
        coreReadingViewModel.loadingDialogView.hide()
        onBackPressed()
    }

    private val onFortuneError = Observer<String?> {
        if (it != null) {
            showSnackBarError(binding.mainLayout, it)
            onBackPressed()
        }
    }

    /**
     * Runs once the rewarded ad is credited: it hides the loader, flags the lists for refresh and
     * removes the overlay. remindInterval goes up by one unless it is negative, so 2 becomes 3 and
     * −1 stays −1.
     */
    private val onWatchAdRewarded = Observer<ApiResponseBody?> {
        readingFortuneViewModel.loadingDialogView.hide()
        readingFortuneViewModel.preferenceStorage.setRefreshFortune(true)
        binding.mainLayout.removeView(watchAdView)
        watchAdView = null

        if (readingFortuneViewModel.preferenceStorage.remindInterval > -1) {
            readingFortuneViewModel.preferenceStorage.remindInterval = readingFortuneViewModel.preferenceStorage.remindInterval + 1
        }
    }

    /**
     * Deletion happens only from the dialog's positive button; cancel closes the dialog, and the
     * delete result returns through onFortuneDeletedResponse.
     */
    private val onDeleteClick = View.OnClickListener {
        MaterialDialog(this).show {
            title(text = getString(R.string.readingDeleteTitle))
            customView(R.layout.layout_delete_alert, scrollable = true, horizontalPadding = true)
            positiveButton(R.string.readingDeleteAction) {
                coreReadingViewModel.loadingDialogView.show(this@ReadingFortuneActivity)
                // The reading's photo is stored with the reading, so deleting the reading removes it.
                coreReadingViewModel.postFortuneDelete(fortuneId)
            }
            negativeButton(R.string.cancel)
        }
    }

    /**
     * Shows the error without leaving the screen, unlike onFortuneError, which also goes back.
     */
    private val onRemoteError = Observer<String?> {
        if (it != null) {
            showSnackBarError(binding.mainLayout, it)
        }
    }



    /**
     * Handles a newly created palm reading. productType becomes handreading before
     * setSubProductInfo, so the palm-specific deeplink choices apply; fortuneId is then taken from
     * the response. The wallet and availability from the response are published to
     * coreMainViewModel and preferences, so other screens see the spent credit.
     */
    private fun onFortuneCreatedResponse(response: FortuneCreateResponse?) {
        if (response == null) return

        productType = ProductType.handreading
        setSubProductInfo()

        readingFortuneViewModel.firebaseAnalyticsHelper.readFortuneEvent(productType)
        viewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.FortuneComplete.eventName)

        fortuneId = response.data?.fortune?.fortuneId

        // postValue delivers on the main thread later, while the preference writes and the
        // in-place change to availabilityList below take effect at once.
        coreMainViewModel._getUserWalletResponse.postValue(
            UserWalletResponse(data = response.data?.wallet)
        )
        coreMainViewModel.preferenceStorage.setUserWallet(response.data?.wallet?.wallet)
        coreMainViewModel._getAvailabilityResponse.postValue(
            UserAvailabilityResponse(data = response.data?.availability)
        )
        coreMainViewModel.preferenceStorage.setAvailabilityList(UserAvailabilityResponse(data = response.data?.availability))

        (coreMainViewModel.availabilityList.value)?.data = response.data?.availability
        coreMainViewModel.preferenceStorage.setNecessaryUpdateAvailability(true)

        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.PalmistryReading.eventName,
            "MainFragment",
            Events.PalmistryReading.eventAdjustId
        )

        val fortuneModel = response.data?.fortune
        val adStatus = fortuneModel?.adWatchingStatus
        // A null or non-zero ad status means no overlay; unlike onFortuneLoaded, this path never
        // shows an interstitial.
        if (fortuneModel != null && adStatus != null && adStatus == 0) {
            addWatchUI()
        } else {
            if (readingFortuneViewModel.preferenceStorage.isPremium) {
                readingFortuneViewModel.preferenceStorage.setRefreshFortune(true)
            }
        }
        val point = fortuneModel?.point
        if (fortuneModel != null && point != null && point == 0) {
            binding.fortuneController.isVisible = true
            binding.incRateFortune.rateLayout.isVisible = true
        } else {
            binding.incRateFortune.rateLayout.isVisible = false
            binding.fortuneController.isVisible = false
        }
        readingFortuneViewModel.preferenceStorage.setFirstFortune(false)
        setUIToProduct(response.data?.fortune?.text)


        if(coreMainViewModel.firebaseRemoteConfigDataSource.showChatbotBanner()){
            setChatBotBanner()
        }

        // The localized title wins, and the plain title is the fallback when the localized one is
        // null.
        val productName =
            ProductTypeManager.fortuneReadingLokaliseTitle(fortuneId, this)
                ?: ProductTypeManager.fortuneReadingTitle(fortuneId, this)
        binding.tvFortuneTitle.text = productName
        binding.tvFortuneDate.let {
            // A null or blank datetime leaves the date text as it was.
            if (!fortuneModel?.datetime.isNullOrBlank())
                it.text = fortuneReadingDateLine(fortuneModel?.datetime)
        }

        if (fortuneModel != null) {
            // The first palm bar fills up to life, then palmBarsCallback runs on the progress
            // thread with the same bars.
            fortuneModel.bars?.let {
                getProgress(
                    it.life,
                    binding.incPalmBars.progress1
                ) { palmBarsCallback(it) }
            }
        }
    }

    private fun palmBarsCallback(bars: PalmReadingBars) {
        HeadBarRefresh(this, bars).invoke()
    }

    /**
     * A null message is ignored; otherwise the error is shown and the screen goes back.
     */
    private fun onFortuneCreateError(message: String?) {
        message?.let {
            showSnackBarError(binding.mainLayout, it)
            onBackPressed()
        }
    }

    /**
     * Opens the chatbot start page when the "chat" product is enabled, or its paywall when it is
     * not. The fragment replaces whatever is in frameId, and the back stack entry lets
     * onBackPressed pop it.
     */
    private fun openChatBot() {
        chatBotBannerEvent?.let {
            coreMainViewModel.firebaseAnalyticsHelper.logUiEventName(
                it.eventName,
                ReadingFortuneActivity::class.java.simpleName,
                it.eventAdjustId
            )
        }
        // "chat" is the product key the gold-spend manager uses to look up enabled state and
        // product info.
        val isChatBotEnabled = GoldSpendManager.isEnabled(coreMainViewModel, "chat")
        val productInfo = GoldSpendManager.getProductInfo(coreMainViewModel, "chat")

        val type = if(isChatBotEnabled) "CHAT_BOT_START" else "CHAT_BOT_PAYWALL"

        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            addToBackStack("ChatBotStartFragment")
            replace(
                R.id.frameId,
                ChatBotStartFragment.createInstance(
                    pageType = type,
                    previousPage = PreviousPage.READING_FORTUNE.pageName,
                    productInfo = productInfo
                )
            )
        }
    }

    /**
     * Adds the card picker over the reading with this reading's id, the fate data and the fate
     * card product info; the tarot click event is logged before it opens.
     */
    fun openChooseFateCard(data: FateCardFortuneData?) {
        sendFateCardEvent()
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            addToBackStack("FateCardFragment")
            add(
                R.id.frameId,
                FateCardFragment.createInstance(fortuneId, data, fateCardInfo)
            )
        }
    }

    /**
     * The second argument goes into the loading fragment as its question;
     * setOnClickDreamPhotoBanner passes the photo id there.
     */
    @Suppress("SameParameterValue")
    private fun openDreamPhotoLoading(fortuneId: String?, question: String? = null) {
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            addToBackStack("DreamImageLoadingFragment")
            add(
                R.id.frameId,
                FortuneImageLoadingFragment.createInstance(fortuneId, question, productType.name)
            )
        }
    }

    /**
     * Opens the photo viewer with the stored date, URL and id; leaving it through onBackPressed
     * clears the whole back stack and reloads the reading.
     */
    private fun openDreamPhotoShowing() {
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            addToBackStack(null)
            add(
                R.id.frameId,
                FortuneImageShowingFragment.createInstance(
                    fortunePhotoDate, fortunePhotoUrl,
                    fortunePhotoId, productType.name
                )
            )
        }
    }

    /**
     * Every call in this file passes isReopen = true, and each opening logs FateCardReOpen.
     */
    private fun openFateCardReading(isReopen: Boolean, data: FateCardFortuneData?) {
        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.FateCardReOpen.eventName,
            ReadingFortuneActivity::class.java.simpleName,
            Events.FateCardReOpen.eventAdjustId
        )
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            addToBackStack(null)
            add(
                R.id.frameId,
                FateCardReadingFragment.createInstance(fortuneId, isReopen, data, fateCardInfo)
            )
        }
    }

    /**
     * Opens the question screen, charging gold for enabled paid questions. With cost 3: 5 credits
     * and no opt-out opens USE_PREMIUM; 2 credits opens REMAINING_PREMIUM; 5 credits with the
     * opt-out opens the screen directly. A cost of 0 also opens directly, and a missing cost info
     * returns without doing anything. Disabled or null models skip the charge entirely.
     */
    private fun openQnA(qaModel: QuestionModel?, model: QuestionOrAnswer?) {
        viewModel.preferenceStorage.selectedProduct = "sorucevap"
        when {
            model != null && model.isEnabled -> {

                val creditCost = questionAnswerInfoModel?.info?.creditCost ?: return
                val dialogType =
                    if (viewModel.preferenceStorage.totalCredits >= creditCost && !viewModel.preferenceStorage.useMyGoldDontShowAgain)
                        GoldSpendingDialogType.USE_PREMIUM
                    else if (viewModel.preferenceStorage.totalCredits < creditCost)
                        GoldSpendingDialogType.REMAINING_PREMIUM
                    else
                        null

                if (creditCost > 0 && dialogType != null) {
                    viewModel.preferenceStorage.fortuneCost = creditCost.toFloat()
                    GoldSpendingDialog(
                        this,
                        viewModel = viewModel,
                        coreMainViewModel = coreMainViewModel,
                        viewLifecycleOwner = this,
                        goldSpendingDialogType = dialogType
                    ).openUseOrConvertDialog(object : GoldSpendingClickEvent {
                        // Ticking the checkbox stores the "don't show again" preference; only the
                        // USE_PREMIUM dialog goes on to open the question screen, and
                        // REMAINING_PREMIUM stops here.
                        override fun useGold(type: ProductType, checkBox: Boolean) {
                            if (checkBox) {
                                coreMainViewModel.setUserPreferences(
                                    PreferencesData.useMyGoldDontShowAgain.value,
                                    UserPrefAnswer.YES.value.toString()
                                )
                            }
                            if (dialogType == GoldSpendingDialogType.USE_PREMIUM) openSoruCevapActivity(
                                qaModel,
                                model
                            )
                        }

                        override fun goldConvert(type: ProductType) {

                        }

                    })

                } else {

                    openSoruCevapActivity(qaModel, model)
                }
            }
            else -> {
                openSoruCevapActivity(qaModel, model)
            }
        }

    }

    /**
     * Buys the photo package found by getFortunePhotoPrice. A reported success or a restored
     * purchase opens the loading fragment for this reading; plain success and failure callbacks do
     * nothing here.
     */
    private fun purchaseFortunePhoto() {
        val listener = object : SubscriptionInterfaces {
            override fun onSuccessReport(
                purchaseToken: String?,
                productId: String?,
                product: CustomerInfo,
                sku: Package?
            ) {
                openDreamPhotoLoading(fortuneId)

            }

            override fun onSuccess(token: String, sku: String) {

            }

            override fun onFail() {

            }

            override fun restorePurchase() {
                openDreamPhotoLoading(fortuneId)
            }
        }

        // Without a cached package, for example when no store packages were loaded, a generic
        // error is shown and no purchase starts.
        if (fortunePhotoProduct != null) {
            premiumViewModel.inAppManager.purchaseInAppProduct(
                fortunePhotoProduct,
                listener,
                this@ReadingFortuneActivity
            )
        } else {
            showSnackBarError(binding.mainLayout, getString(R.string.defaultErrorMessage))
        }
    }



    private fun sendFateCardEvent() {
        if (productType == ProductType.tarot) {
            val events = Events.FateCardTarotPageClick
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                events.eventName,
                "ReadingFortuneActivity",
                events.eventAdjustId
            )
        }
    }

    /**
     * The banner container is attached when the page's ad flag is on, or always for palm readings;
     * the second argument is true for users who are not signed in. Called from onCreate and again
     * on every onResume.
     */
    private fun setAdContainer() {
        if (viewModel.isPageAdActive(PageAdType.ReadingDetailView) || productType == ProductType.handreading) {
            MainApplication.instance?.adsManager?.setAdContainer(
                binding.adContainer,
                !viewModel.preferenceStorage.isUserSignedIn()
            )
        }
    }

    /**
     * Picks the chatbot banner text and its analytics event per product; cin, dream_fortune and
     * any unlisted product get no banner, and chatBotBannerEvent keeps its earlier value for them.
     */
    private fun setChatBotBanner() {
        when (productType) {
            ProductType.tarot -> {
                binding.incChatBotBanner.chatBotBanner.visibility = View.VISIBLE
                binding.incChatBotBanner.buttonText.text =
                    getString(R.string.chatbotBannerTarotButton)
                binding.incChatBotBanner.messageText.text = getString(R.string.chatbotBannerTarotText)
                chatBotBannerEvent = Events.ChatbotBannerTarotClick
            }
            ProductType.kahve,ProductType.drinkforme -> {
                binding.incChatBotBanner.chatBotBanner.visibility = View.VISIBLE
                binding.incChatBotBanner.buttonText.text =
                    getString(R.string.chatbotBannerCoffeeButton)
                binding.incChatBotBanner.messageText.text =
                    getString(R.string.chatbotBannerCoffeeText)
                chatBotBannerEvent = Events.ChatbotBannerCoffeeClick
            }
            ProductType.durugoru -> {
                binding.incChatBotBanner.chatBotBanner.visibility = View.VISIBLE
                binding.incChatBotBanner.buttonText.text =
                    getString(R.string.chatbotBannerClairvoyanceButton)
                binding.incChatBotBanner.messageText.text =
                    getString(R.string.chatbotBannerClairvoyanceText)
                chatBotBannerEvent = Events.ChatbotBannerClairvoyanceClick
            }
            ProductType.handreading -> {
                binding.incChatBotBanner.chatBotBanner.visibility = View.VISIBLE
                binding.incChatBotBanner.buttonText.text =
                    getString(R.string.chatbotBannerPalmButton)
                binding.incChatBotBanner.messageText.text =
                    getString(R.string.chatbotBannerPalmText)
                chatBotBannerEvent = Events.ChatbotBannerPalmClick
            }
            else -> {
                binding.incChatBotBanner.chatBotBanner.visibility = View.GONE
            }
        }
    }


    private fun setFateCardForFortune() {

        // Variant "1" of the remote A/B value shows title and text 1; any other value, empty
        // included, hides the title and shows text 2 at 18 sp.
        if (viewModel.firebaseRemoteConfigDataSource.oneDrawTarotABTest() == "1") {
            binding.incFateCard.tvTitleTarotFate.text = getString(R.string.oneDrawTarotReadingPageTitle1)
            binding.incFateCard.tvDesc.text = getString(R.string.oneDrawTarotReadingPageText1)
        }
        else {

            binding.incFateCard.tvTitleTarotFate.visibility = View.GONE
            binding.incFateCard.tvDesc.textSize = 18f
            binding.incFateCard.tvDesc.text = getString(R.string.oneDrawTarotReadingPageText2)
        }

    }

    /**
     * Builds the photo section only when the photo product is enabled; otherwise the section is
     * left as the layout defines it. With a URL it shows the picture and product-specific text and
     * hides the create controls. Without one it shows the create banner and, for coffee-style
     * products and durugoru, the price.
     */
    private fun setFortunePhoto() {
        binding.incFortuneImage.apply {

            if (fortunePhotoInfo?.isEnabled == true) {

                clDreamImage.visibility = View.VISIBLE

                if (!fortunePhotoUrl.isNullOrEmpty()) {
                    btnCreate.visibility = View.GONE
                    tvFortunePhotoGenerateTitle.visibility = View.GONE
                    imgRightCornerImage.visibility = View.GONE
                    tvPrice.visibility = View.GONE

                    when (productType) {
                        ProductType.dream_photo -> {
                            tvDreamGenerateSmallTitle.visibility = View.VISIBLE
                            tvDreamGenerateTitle.visibility = View.VISIBLE
                            lnSocialShare.visibility = View.VISIBLE
                            imgBgDreamImage.setImageResource(R.drawable.bg_dream_photo_card)
                        }
                        ProductType.durugoru -> {
                            tvFortunePhotoGeneratedText.visibility = View.VISIBLE
                            imgShare.visibility = View.VISIBLE
                            tvFortunePhotoGenerateSmallTitle.visibility = View.VISIBLE
                            lnSocialShare.visibility = View.VISIBLE
                            tvFortunePhotoGeneratedText.text =
                                getString(R.string.clairvoyancePicAfterBannerText)
                            imgBgDreamImage.setImageResource(R.drawable.bg_fortune_photo_card_read)
                        }
                        ProductType.drinkforme, ProductType.kahve -> {
                            tvFortunePhotoGeneratedText.visibility = View.VISIBLE
                            imgShare.visibility = View.VISIBLE
                            tvFortunePhotoGenerateSmallTitle.visibility = View.VISIBLE
                            tvFortunePhotoGeneratedText.text =
                                getString(R.string.readingPicAfterBannerText)
                            imgBgDreamImage.setImageResource(R.drawable.bg_fortune_photo_card_read)
                        }

                        else -> {
                            tvDreamGenerateSmallTitle.visibility = View.VISIBLE
                            tvDreamGenerateTitle.visibility = View.VISIBLE
                            lnSocialShare.visibility = View.VISIBLE
                            imgBgDreamImage.setImageResource(R.drawable.bg_dream_photo_card)
                        }
                    }

                    imgDreamPhoto.visibility = View.VISIBLE
                    Picasso.get().load(fortunePhotoUrl).into(imgDreamPhoto)
                    // Tapping the finished photo opens the full-screen viewer.
                    clDreamImage.setOnClickListener { view ->
                        onFortunePhotoClick(this@ReadingFortuneActivity, view)
                    }

                } else {
                    tvDreamGenerateSmallTitle.visibility = View.GONE
                    tvFortunePhotoGeneratedText.visibility = View.GONE
                    // The price lookup also refreshes fortunePhotoProduct each time the section is
                    // rebuilt.
                    val price = getFortunePhotoPrice()
                    when (productType) {
                        ProductType.drinkforme, ProductType.kahve -> {
                            tvFortunePhotoGenerateTitle.visibility = View.VISIBLE
                            imgRightCornerImage.visibility = View.INVISIBLE
                            imgBgDreamImage.setImageResource(R.drawable.bg_fortune_photo_card)
                            tvPrice.visibility = View.VISIBLE
                            tvPrice.text = String.format(getString(R.string.readingPicBeforeBannerSubButton), price)
                        }
                        ProductType.durugoru -> {
                            tvFortunePhotoGenerateTitle.visibility = View.VISIBLE
                            imgRightCornerImage.visibility = View.INVISIBLE
                            imgBgDreamImage.setImageResource(R.drawable.bg_fortune_photo_card)
                            tvPrice.visibility = View.VISIBLE
                            tvPrice.text =
                                String.format(getString(R.string.clairvoyancePicBeforeBannerSubButton), price)
                        }
                        ProductType.dream_photo -> {
                            imgRightCornerImage.visibility = View.VISIBLE
                            lnSocialShare.visibility = View.VISIBLE
                            tvDreamGenerateTitle.visibility = View.VISIBLE
                            tvDreamGenerateTitle.text =
                                getString(R.string.Dream_pic_create_and_share)
                            imgBgDreamImage.setImageResource(R.drawable.bg_dream_photo_card)
                        }
                        else -> {
                            imgRightCornerImage.visibility = View.VISIBLE
                            lnSocialShare.visibility = View.VISIBLE
                            tvDreamGenerateTitle.visibility = View.VISIBLE
                            tvDreamGenerateTitle.text =
                                getString(R.string.Dream_pic_create_and_share)
                            imgBgDreamImage.setImageResource(R.drawable.bg_dream_photo_card)
                        }
                    }
                }
                // Listeners are set in both states; the create button goes through
                // setOnClickDreamPhotoBanner, which checks the id and URL again when tapped.
                btnCreate.setOnClickListener { view ->
                    onFortunePhotoBannerClick(this@ReadingFortuneActivity, view)
                }
                imgShare.setOnClickListener(
                    ReadingFortuneButtonClickListener(
                        this@ReadingFortuneActivity,
                        ReadingFortuneButtonClickListener.BUTTON_SHARE_DREAM_PHOTO
                    )
                )
                lnSocialShare.setOnClickListener(
                    ReadingFortuneButtonClickListener(
                        this@ReadingFortuneActivity,
                        ReadingFortuneButtonClickListener.BUTTON_SOCIAL_SHARE
                    )
                )
            }
        }
    }




    /**
     * There are four outcomes. With no photo id, dream_photo opens the in-app purchase fragment,
     * while other products log a banner event and start the store purchase. With an id but no URL,
     * the loading fragment opens. With both, the photo viewer opens.
     */
    private fun setOnClickDreamPhotoBanner() {
        if (fortunePhotoId.isNullOrEmpty()) {
            if (productType == ProductType.dream_photo) {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.Dream_pic_Banner_getbutton.eventName,
                    this@ReadingFortuneActivity::class.java.simpleName,
                    Events.Dream_pic_Banner_getbutton.eventAdjustId
                )
                // beginTransaction with commitAllowingStateLoss works like commit(allowStateLoss =
                // true) elsewhere: the transaction is not lost if the state was already saved.
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.zoom_in_fade_in,
                        R.anim.zoom_out_fade_out,
                        R.anim.zoom_in_fade_in,
                        R.anim.zoom_out_fade_out
                    )
                    addToBackStack("DreamImagePurchaseFragment")
                    add(
                        R.id.frameId,
                        FortuneImagePurchaseFragment.createInstance(fortuneId),
                        null
                    )
                    commitAllowingStateLoss()
                }
            } else {
                if (productType == ProductType.durugoru) {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.ClairvoyancePicBeforeBannerClick.eventName,
                        this@ReadingFortuneActivity::class.java.simpleName,
                        Events.ClairvoyancePicBeforeBannerClick.eventAdjustId
                    )
                } else {
                    viewModel.firebaseAnalyticsHelper.logUiEventName(
                        Events.ReadingPicBeforeBannerClick.eventName,
                        this@ReadingFortuneActivity::class.java.simpleName,
                        Events.ReadingPicBeforeBannerClick.eventAdjustId
                    )
                }
                purchaseFortunePhoto()
            }
        } else {
            if (fortunePhotoUrl.isNullOrEmpty()) {
                openDreamPhotoLoading(fortuneId, fortunePhotoId)
            } else {
                openDreamPhotoShowing()
            }
        }
    }

    /**
     * Looks up the question, fate card and photo product infos by deeplink key in the availability
     * list, taking the live value first and the stored one second. If both are null the three
     * fields keep their earlier values. setFortunePhoto runs in either case.
     */
    private fun setSubProductInfo() {
        val availabilityList = coreMainViewModel.availabilityList.value?.data
            ?: coreMainViewModel.getPrefAvailabilityList()
        availabilityList?.let {
            questionAnswerInfoModel = viewModel.creditManager.getSubProductInfoNewHome(
                Deeplink.qa.value, it
            )
            fateCardInfo =
                viewModel.creditManager.getSubProductInfoNewHome(
                    getFateCardDeeplink(),
                    it
                )
            fortunePhotoInfo = viewModel.creditManager.getSubProductInfoNewHome(
                getFortunePhotoDeeplink(), it
            )
        }
        setFortunePhoto()
    }

    /**
     * Copies the reading's fate fields into FateCardFortuneData by position, so the order must
     * match its constructor; fateFortune then decides between the drawn-card and choose-card
     * views.
     */
    private fun setSubProductInfoForFateCard(fortune: FortuneReadingModel?) {
        if (fateCardControl(fateCardInfo)) {
            val data = FateCardFortuneData(
                fortune?.fateFortuneId,
                fortune?.adWatchingStatus,
                fortune?.fateFortuneText,
                fortune?.fateFortuneCardId,
                fortune?.fateFortuneCardName,
                fortune?.fateFortunePoint,
                fortune?.fateFortuneComment,
                fortune?.fateFortuneDate
            )
            getFateCardView(fortune?.fateFortune, data)
        }
    }

    /**
     * The readings question takes priority over the genie one, so at most one subscription
     * question is shown; if neither applies, the block is hidden.
     */
    private fun showSubsTriggerQ() {
        if (isSubsTriggerQReadingsAvailable()) {
            val question = getString(R.string.subsTriggerQReadingsQuestion)
            val yesText = getString(R.string.subsTriggerQReadingsYes)
            val noText = getString(R.string.subsTriggerQReadingsNo)

            setSubsTriggeredComponent(
                question, yesText, noText,
                Events.subsTriggerQReadingsYes,
                Events.subsTriggerQReadingsNo,
                Events.subsTriggerQReadingsSubsComplete,
                PreferencesData.premiumFavoriteQuestion.value
            )
        } else if (isSubsTriggerQGenieAvailable()) {
            val question = getString(R.string.subsTriggerQGenieQuestion)
            val yesText = getString(R.string.subsTriggerQGenieYes)
            val noText = getString(R.string.subsTriggerQGenieNo)
            setSubsTriggeredComponent(
                question, yesText, noText,
                Events.subsTriggerQGenieYes,
                Events.subsTriggerQGenieNo,
                Events.subsTriggerQGenieSubsComplete,
                PreferencesData.premiumGenieQuestion.value
            )
        } else {
            binding.incSubsTrigger.layoutSubsTriggerReading.visibility = View.GONE
        }
    }

    /**
     * Fills the subscription question and wires its buttons to store YES or NO under
     * preferencesKey. The preferences response observer then hides the block as soon as any
     * non-null response arrives and saves the returned preferences.
     */
    private fun setSubsTriggeredComponent(
        question: String,
        yesText: String,
        noText: String,
        yesEvent: Events,
        noEvent: Events,
        completeEvent: Events,
        preferencesKey: String
    ) {
        binding.incSubsTrigger.layoutSubsTriggerReading.visibility = View.VISIBLE
        binding.incSubsTrigger.tvSubsTriggerTitle.text = question
        binding.incSubsTrigger.buttonYes.text = yesText
        binding.incSubsTrigger.buttonNo.text = noText

        binding.incSubsTrigger.buttonYes.setOnClickListener {
            onSubsTriggerYesClickAction(this@ReadingFortuneActivity, yesEvent, preferencesKey, it)
        }

        binding.incSubsTrigger.buttonNo.setOnClickListener {
            onSubsTriggerNoClickAction(this@ReadingFortuneActivity, noEvent, preferencesKey, it)
        }

        coreMainViewModel.userPreferencesResponse.observe(this@ReadingFortuneActivity,
            Observer {
                onUserPreferencesUpdated(this@ReadingFortuneActivity, it)
            })
    }

    /**
     * cin and dream_fortune show the text in the genie layout (tvGenieContent); all other products
     * use tvFalContent. Palm readings also get their background and bars. Null text shows as
     * empty.
     */
    private fun setUIToProduct(fortuneText: String?) {
        when (productType) {
            ProductType.cin -> {
                binding.layoutGenie.visibility = View.VISIBLE
                binding.imgGenieLamba.visibility = View.VISIBLE
                binding.tvFalContent.visibility = View.GONE
                binding.tvGenieContent.text = Html.fromHtml(fortuneText ?: "")
                binding.incChatBotBanner.chatBotBanner.visibility = View.GONE
            }
            ProductType.handreading -> {
                binding.lnReadingFortune.setBackgroundResource(R.drawable.bg_palm_reading_page)
                binding.incPalmBars.clPalmReadingBars.visibility = View.VISIBLE
                binding.tvFalContent.text = Html.fromHtml(fortuneText ?: "")
            }
            ProductType.dream_fortune -> {
                setDreamProductUi(fortuneText)
            }
            ProductType.kursun -> {
                binding.tvFalContent.text = Html.fromHtml(fortuneText ?: "")
            }
            else -> {
                binding.tvFalContent.text = Html.fromHtml(fortuneText ?: "")
            }
        }
    }

    /**
     * Dream readings also hide the favorite button and the chatbot banner, and switch to the cloud
     * image and dream background.
     */
    private fun setDreamProductUi(fortuneText: String?) {
        binding.imgBtnFavorite.visibility = View.GONE
        binding.layoutGenie.visibility = View.VISIBLE
        binding.imgCloud.visibility = View.VISIBLE
        binding.imgTriangle.visibility = View.GONE
        binding.tvFalContent.visibility = View.GONE
        binding.tvGenieContent.text = Html.fromHtml(fortuneText ?: "")
        binding.lnReadingFortune.setBackgroundResource(R.drawable.bg_dream_reading)
        binding.incChatBotBanner.chatBotBanner.visibility = View.GONE
    }

    /**
     * The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
     * while the photo downloads; the share sheet opens on the main thread.
     */
    private fun shareImage() {
        lifecycleScope.launch {
            shareImageWithoutSaving(
                this@ReadingFortuneActivity,
                generateSaveImage(fortunePhotoUrl),
                getShareText()
            )
        }
    }

    /**
     * Every call loads a new animation and restarts it whenever it ends, so the shine keeps
     * looping for as long as the view lives.
     */
    private fun shineEffectAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.left_right_shine_anim)
        binding.incFateCard.shine.startAnimation(animation)
        // replays the shine whenever a run finishes
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation?) {
            }

            override fun onAnimationEnd(anim: Animation?) {
                binding.incFateCard.shine.startAnimation(animation)
            }

            override fun onAnimationRepeat(anim: Animation?) {
            }
        })
    }

    /**
     * Sets selectedProduct to "fateCard" before opening the dialog; GoldSpendingPopupListener gets
     * the dialog type and the fate data.
     */
    private fun showGoldSpendingPopup(
        fortuneData: FateCardFortuneData?,
        type: GoldSpendingDialogType
    ) {
        viewModel.preferenceStorage.selectedProduct = "fateCard"
        GoldSpendingDialog(
            this@ReadingFortuneActivity,
            viewModel,
            coreMainViewModel,
            this,
            type
        ).openUseOrConvertDialog(GoldSpendingPopupListener(this, type, fortuneData))
    }

    /**
     * Stores the time of this inbox ad as "yyyy-MM-dd HH:mm:ss", shows the interstitial and puts
     * up the waiting overlay. While isWatchInboxAd is true, a WATCHED status only removes that
     * overlay.
     */
    private fun showInterstitialInbox() {
        viewModel.preferenceStorage.setLastTimeShowInboxAd(
            getCurrentDate("yyyy-MM-dd HH:mm:ss")
        )
        MainApplication.instance?.adsManager?.showInterstitial(
            this@ReadingFortuneActivity,
            RewardedAdType.inboxInterstitial.toString()
        )
        addWaitiginAdUI()
    }

    /**
     * 1001 is the request code openSoruCevapActivity uses; whatever the result code, the reading
     * is requested again and productType is read again from the id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1001) {
            coreReadingViewModel.postFortuneReading(fortuneId)
            productType = ProductTypeManager.getProductById(fortuneId)
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The inbox and home lists are refreshed on every back press. Picker, paywall and purchase
     * fragments pop one entry. Fate reading and photo fragments pop the whole stack and reload the
     * reading. Premium success and chatbot fragments pop one. Anything else, including an empty
     * frame, finishes the activity.
     */
    override fun onBackPressed() {
        inboxListFragment?.getReadingList()
        homeMainFragment?.refreshReadingList()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.frameId)

        if (currentFragment is FateCardFragment || currentFragment is CustomPaywallFragment || currentFragment is FortuneImagePurchaseFragment) {
            supportFragmentManager.popBackStack()
        } else if (currentFragment is FateCardReadingFragment || currentFragment is FortuneImageShowingFragment || currentFragment is FortuneImageLoadingFragment) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            coreReadingViewModel.postFortuneReading(fortuneId)
        } else if (currentFragment is PremiumSuccessFragment) {
            supportFragmentManager.popBackStack()
        } else if (currentFragment is ChatBotStartFragment || currentFragment is ChatBotFragment) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }



    /**
     * setContentView must run first because nearly every later step touches binding. After it come
     * three entry paths: an existing reading (fortuneModel), a palm creation or a kursun creation;
     * if none applies, nothing is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_reading_fortune)

        val appLang = readingFortuneViewModel.preferenceStorage.appLang
        LocaleUtils.setLocale(this, appLang ?: "")

        // Closing the ad banner logs an event, marks the subscription page as opened from a
        // reading and adds that page over frameId.
        MainApplication.instance?.adsManager?.setOnBannerCloseClick {
            viewModel.firebaseAnalyticsHelper.logUiEventName(Events.BannerClose.eventName, "MainFragment", Events.BannerClose.eventAdjustId)
            viewModel.preferenceStorage.setOpenFromReading(true)

            supportFragmentManager.beginTransaction()
                .add(R.id.frameId, SubsPageFragment(), null)
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }

        // isWatchInboxAd comes from starterIntent; when it is set, an inbox interstitial runs as
        // soon as the screen opens.
        if(isWatchInboxAd){
            showInterstitialInbox()
        }

        binding.imgBtnClose.setOnClickListener(ReadingFortuneButtonClickListener(this, 0))

       // 0 leaves the favorite button unselected and 1 selects it; null or any other value leaves
       // the layout default.
       isFavorite = fortuneModel?.isFavorite
        when(isFavorite){
             0 ->{ binding.imgBtnFavorite.isSelected = false}
             1 ->{ binding.imgBtnFavorite.isSelected = true}
       }
       binding.imgBtnFavorite.setOnClickListener(ReadingFortuneButtonClickListener(this, 4))
       binding.imgBtnFont.setOnClickListener(ReadingFortuneButtonClickListener(this, 5))

        if (fortuneModel != null){
            productType = ProductTypeManager.getProductById(fortuneModel?.fortuneId)
            // The opening animation plays only when ReadingFortuneAnimationControl allows it for
            // this model and product; otherwise lnReadingFortune keeps its layout visibility.
            if(ReadingFortuneAnimationControl.showReadingAnimationFortune(fortuneModel,productType)) {
                getFortuneAnimation(productType)
            }

            fortuneId = fortuneModel?.fortuneId
            modelRead = fortuneModel?.isRead


            var titleName = ProductTypeManager.fortuneReadingLokaliseTitle(fortuneId, this@ReadingFortuneActivity)

            if (titleName == null) {
                titleName = ProductTypeManager.fortuneReadingTitle(fortuneId, this@ReadingFortuneActivity)
            }

            binding.tvFortuneTitle.text = titleName
            if (fortuneModel?.datetime != null && fortuneModel?.datetime?.isNotBlank() == true)  binding.tvFortuneDate.text = fortuneReadingDate(fortuneModel?.datetime)

            // The loader opens before the request, and the reading observers close it on success
            // or failure.
            coreReadingViewModel.loadingDialogView.show(this@ReadingFortuneActivity)
            coreReadingViewModel.postFortuneReading(fortuneId)
        }else if (productTypeIntent == ProductType.handreading){
            val progressList = palmProgressList
            if (progressList != null ){
                // The palm list must hold at least four values, taken in order 0 to 3; a shorter
                // list throws IndexOutOfBoundsException here.
                fortuneCreateViewModel.postFortuneCreatePalm(progressList.get(0),progressList.get(1),progressList.get(2),progressList.get(3))
                fortuneCreateViewModel.fortuneCreateResponse.observe(this, ReadingFortuneObserver(this, 4))
                fortuneCreateViewModel.fortuneCreateErrorResponse.observe(this, ReadingFortuneObserver(this, 5))
            }
        }

        else if(productTypeIntent == ProductType.kursun){
            fortuneCreateViewModel.postDailyFortuneCreate(ProductType.kursun)

            // Handles the kursun reading inline: it sets the id, type, title, image, product
            // infos, date, ad state, rating and text from the new fortune. Wallet and availability
            // are published even when the response has no fortune.
            fortuneCreateViewModel.dailyFortuneCreateResponse.observe(this){ fortune->

                if (fortune != null) {
                    if (fortune.data?.fortune != null) {
                        fortuneId = fortune.data?.fortune?.fortuneId
                        productType = ProductType.kursun

                        var titleName = ProductTypeManager.fortuneReadingLokaliseTitle(fortuneId, this@ReadingFortuneActivity)

                        if (titleName == null) {
                            titleName = ProductTypeManager.fortuneReadingTitle(fortuneId, this@ReadingFortuneActivity)
                        }



                        binding.tvFortuneTitle.text = titleName
                        if (fortune.data?.fortune?.imageUrl != null) {
                            binding.rlFortuneImage.visibility = View.VISIBLE
                            Glide.with(this@ReadingFortuneActivity)
                                .load(fortune.data?.fortune?.imageUrl)
                                .into(binding.imgFortune)
                        }


                        setSubProductInfo()


                        if (fortune.data?.fortune?.datetime != null && fortune.data?.fortune?.datetime?.isNotBlank() == true)  binding.tvFortuneDate.text = fortuneReadingDateLine(fortune.data?.fortune?.datetime)

                            // Status 0 shows the ad overlay; any other value, null included, only
                            // sets the refresh flag for premium users.
                            when(fortune.data?.fortune?.adWatchingStatus){
                                0 ->{ addWatchUI()}
                                else->{
                                    if (readingFortuneViewModel.preferenceStorage.isPremium){
                                        readingFortuneViewModel.preferenceStorage.setRefreshFortune(true)
                                    }
                                }
                            }



                        if(fortune.data?.fortune?.point == 0){
                            binding.fortuneController.visibility = View.VISIBLE
                            binding.incRateFortune.rateLayout.visibility = View.VISIBLE
                        }else{
                            binding.incRateFortune.rateLayout.visibility = View.GONE
                            binding.fortuneController.visibility = View.GONE
                        }

                        readingFortuneViewModel.preferenceStorage.setFirstFortune(false)

                        setUIToProduct(fortune.data?.fortune?.text)
                    }

                    if (fortune.data?.wallet != null){
                        coreMainViewModel._getUserWalletResponse.postValue(UserWalletResponse(fortune.data?.wallet))
                        coreMainViewModel.preferenceStorage.setUserWallet( fortune.data?.wallet?.wallet )
                    }

                    if (fortune.data?.availability != null){
                        coreMainViewModel._getAvailabilityResponse.postValue(UserAvailabilityResponse(fortune.data?.availability))
                        coreMainViewModel.preferenceStorage.setAvailabilityList(UserAvailabilityResponse(fortune.data?.availability))

                        val item = coreMainViewModel.availabilityList.value
                        item?.data  =  fortune.data?.availability
                        coreMainViewModel.preferenceStorage.setNecessaryUpdateAvailability(true)
                    }

                }
            }

            fortuneCreateViewModel.dailyFortuneCreateErrorResponse.observe(this,ReadingFortuneObserver(this, 6))
        }

        // These are registered after the first request has been posted. LiveData passes its latest
        // value to an observer once it becomes active, so a response that arrives early is not
        // lost.
        coreReadingViewModel.fortuneReadingResponse.observe(this, ReadingFortuneObserver(this, 7))
        coreReadingViewModel.fortuneReadingErrorResponse.observe(this, ReadingFortuneObserver(this, 8))



        // LinkMovementMethod makes the links in the HTML reading text respond to taps.
        binding.tvFalContent.movementMethod = LinkMovementMethod.getInstance()


        // All five stars share one listener, which fills the stars up to the one tapped and sets
        // rate from 1 to 5.
        binding.incRateFortune.btnStar0.setOnClickListener(rateClickListiner)
        binding.incRateFortune.btnStar1.setOnClickListener(rateClickListiner)
        binding.incRateFortune.btnStar2.setOnClickListener(rateClickListiner)
        binding.incRateFortune.btnStar3.setOnClickListener(rateClickListiner)
        binding.incRateFortune.btnStar4.setOnClickListener(rateClickListiner)


        binding.incRateFortune.buttonSendRate.setOnClickListener(ReadingFortuneButtonClickListener(this, 6))

        coreReadingViewModel.fortunePointOrCommentResponse.observe(this, ReadingFortuneObserver(this, 9))
        coreReadingViewModel.fortunePointOrCommentErrorResponse.observe(this, ReadingFortuneObserver(this, 0))

        readingFortuneViewModel.getFortuneReadingWithCredits.observe(this, ReadingFortuneObserver(this, 1))

        binding.imgBtnDelete.setOnClickListener(ReadingFortuneButtonClickListener(this, 1))
        coreReadingViewModel.fortuneDeleteOrFavoriteResponse.observe(this, ReadingFortuneObserver(this, 2))
        coreReadingViewModel.fortuneDeleteErrorResponse.observe(this, ReadingFortuneObserver(this, 3))

        textSize = readingFortuneViewModel.preferenceStorage.textSize

        // A stored size of 0 means no size was ever saved, so the default 16 sp is used, which is
        // also the lowest size the font dialog allows.
        if (readingFortuneViewModel.preferenceStorage.textSize == 0f) textSize = 16f

        binding.tvFalContent.textSize = textSize
        binding.tvGenieContent.textSize = textSize

        setAdContainer()

        // In inbox-ad mode, WATCHED only removes the waiting overlay. Otherwise it logs the
        // rewarded event and removes both overlays through watchAd. DISMISS, SHOWING and FAILED
        // remove only the waiting overlay, which leaves the rewarded overlay up after a failed ad.
        MainApplication.instance?.adsManager?.setOnAdStatus { adStatus ->
            // when based on ad status
            when (adStatus) {
                AdStatusType.WATCHED -> {

                    if(isWatchInboxAd) {
                        removeWatingView()
                    }else{
                        readingFortuneViewModel.firebaseAnalyticsHelper.rewardedFortuneEvent(productType)
                        watchAd()
                    }
                }
                AdStatusType.DISMISS -> {
                    removeWatingView()
                }

                AdStatusType.SHOWING -> {
                    removeWatingView()
                }

                AdStatusType.FAILED -> {
                    removeWatingView()
                }

                else -> {

                }
            }
        }

        binding.incChatBotBanner.button.setOnClickListener(ReadingFortuneButtonClickListener(this, 2))
        binding.incChatBotBanner.chatBotBanner.setOnClickListener(ReadingFortuneButtonClickListener(this, 3))
    }


    /**
     * Auto-refresh stops on pause and starts again in onStart, and onResume reattaches the banner
     * container.
     */
    override fun onPause() {
        super.onPause()
        MainApplication.instance?.adsManager?.stopAutoRefresh()
    }

    override fun onResume() {
        super.onResume()
        setAdContainer()
    }

    override fun onStart() {
        super.onStart()
        MainApplication.instance?.adsManager?.startAutoRefresh()
    }


    /**
     * Opens the question screen for result code 1001, passing the current reading's question
     * history, or an empty list if no reading is loaded. A null question model stands for the
     * first-question entry and logs its event.
     */
    fun openSoruCevapActivity(model: QuestionModel?, answer: QuestionOrAnswer?) {

        if (model == null) {
            readingFortuneViewModel.firebaseAnalyticsHelper.logUiEventName(
                 Events.QnAFirstQClick.eventName, "ReadingFortuneActivity",  Events.QnAFirstQClick.eventAdjustId)
        }
        var questionText = model?.text ?: ""
        var questionTextId = model?.textId ?: ""

        val questionAnswerList: ArrayList<QuestionAnswer> =
            coreReadingViewModel.fortuneReadingResponse.value?.data?.qa ?: ArrayList()

        startActivityForResult(
            QuestionAnswersActivity.starterIntent(
                context = this,
                falId = fortuneId,
                questionOrAnswer = answer,
                firstQuestionText = questionText,
                textId = questionTextId,
                history = questionAnswerList
            ), 1001
        )
    }

    /**
     * Also clears the static isWatchInboxAd, so later WATCHED statuses take the rewarded path in
     * the status callback.
     */
    fun removeWatingView() {
        isWatchInboxAd = false
        if (adWaitingView != null) {
            adWaitingView?.timerDisable()
        }
        binding.mainLayout.removeView(adWaitingView)
        adWaitingView = null
    }

    fun showInterstitial() {
        // The interstitial is shown only when the page's interstitial flag is on for
        // ReadingDetailView.
        if (viewModel.isPageAdInterstitialActive(PageAdType.ReadingDetailView))
            MainApplication.instance?.adsManager?.showInterstitial(
                this,
                RewardedAdType.StandartRewarded.toString()
            )
    }

    /**
     * Removes the waiting overlay and then the rewarded overlay; calling it with neither present
     * does nothing.
     */
    fun watchAd() {
        removeWatingView()
        if (watchAdView != null) {
            binding.mainLayout.removeView(watchAdView)
            watchAdView = null
        }
    }

    private fun setFavorite() {
        // Observers are attached on the first call only, after the request is posted; later taps
        // are answered through them.
        coreReadingViewModel.postFortuneUpdateFavorite(fortuneId)
        // LiveData passes its current value to an observer that has just become active, so the
        // result of the first request still reaches the observers attached after it.
        if (coreReadingViewModel.fortuneUpdateFavoriteResponse.hasObservers()) return
        coreReadingViewModel.fortuneUpdateFavoriteResponse.observe(
            this,
            ReadingFortuneObserver(
                this@ReadingFortuneActivity,
                11
            )
        )
        coreReadingViewModel._isError.observe(
            this,
            ReadingFortuneObserver(
                this@ReadingFortuneActivity,
                12
            )
        )
    }


    /**
     * The starter functions pass data through these static fields rather than through intent
     * extras, so each must be called just before the activity is started. Values persist across
     * launches until another starter overwrites them; for example starterIntent sets neither
     * productTypeIntent nor palmProgressList.
     */
    companion object {
        private const val EXTRA_READING_INFO = "READING_INFO"
        var fortuneModel: UserFortuneModel? = null
        var productTypeIntent : ProductType? = null
        var palmProgressList: ArrayList<Int>? = null
        private var homeMainFragment : HomeFragment? = null
        private var inboxListFragment: InboxListFragment? = null
        private var favoriteListFragment : FavoriteFragment? = null
        private var creditManager : CreditManager? =null
        private var isWatchInboxAd = false


        /**
         * Opened from favorites: stores the favorites fragment so setAdapter can be called after a
         * favorite change; it leaves isWatchInboxAd as it was.
         */
        fun starterFavoriteIntent(
            context: Context,
            model: UserFortuneModel?,
            favoriteFragment: FavoriteFragment,
            credit: CreditManager,
        ): Intent {
            val intent = Intent(context, ReadingFortuneActivity::class.java)
            favoriteListFragment = favoriteFragment
            creditManager = credit
            fortuneModel = model
            return intent
        }

        /**
         * Opened from the inbox: btnWatchAdActive = true makes onCreate show an inbox interstitial
         * straight away.
         */
        fun starterIntent(
            context: Context,
            model: UserFortuneModel?,
            fragmentListener: InboxListFragment?,
            credit: CreditManager,
            btnWatchAdActive: Boolean,
        ): Intent {
            val intent = Intent(context, ReadingFortuneActivity::class.java)
            inboxListFragment = fragmentListener
            creditManager = credit
            fortuneModel = model
            isWatchInboxAd = btnWatchAdActive
            return intent
        }

        fun starterHomeIntent(
            context: Context,
            model: UserFortuneModel?,
            fragmentListener: HomeFragment?,
            credit: CreditManager,
        ): Intent {
            val intent = Intent(context, ReadingFortuneActivity::class.java)
            homeMainFragment = fragmentListener
            creditManager = credit
            fortuneModel = model
            return intent
        }

        /**
         * Clearing fortuneModel sends onCreate past the load path and into the kursun creation
         * branch.
         */
        fun starterMolybdomancyReadingIntent(
            context: Context,
        ): Intent {
            val intent = Intent(context, ReadingFortuneActivity::class.java)
            fortuneModel = null
            productTypeIntent = ProductType.kursun
            return intent
        }

        /**
         * Clears the model and stores the palm values that onCreate sends to
         * postFortuneCreatePalm.
         */
        fun starterPalmReadingIntent(
            context: Context,
            progressList: ArrayList<Int>?
        ): Intent {
            val intent = Intent(context, ReadingFortuneActivity::class.java)
            fortuneModel = null
            palmProgressList = progressList
            productTypeIntent = ProductType.handreading
            return intent
        }


        /**
         * The first star is always selected; tapping the third star (btnStar2), for example,
         * selects stars 0–2, clears 3–4 and sets rate to 3.
         */
        private fun onRateClick(activity: ReadingFortuneActivity, view: View) {
            activity.binding.incRateFortune.apply {
                btnStar0.isSelected = true
                if (view == btnStar0) {
                    btnStar1.isSelected = false
                    btnStar2.isSelected = false
                    btnStar3.isSelected = false
                    btnStar4.isSelected = false
                    activity.rate = 1
                } else if (view == btnStar1) {
                    btnStar1.isSelected = true
                    btnStar2.isSelected = false
                    btnStar3.isSelected = false
                    btnStar4.isSelected = false
                    activity.rate = 2
                } else if (view == btnStar2) {
                    btnStar1.isSelected = true
                    btnStar2.isSelected = true
                    btnStar3.isSelected = false
                    btnStar4.isSelected = false
                    activity.rate = 3
                } else if (view == btnStar3) {
                    btnStar1.isSelected = true
                    btnStar2.isSelected = true
                    btnStar3.isSelected = true
                    btnStar4.isSelected = false
                    activity.rate = 4
                } else if (view == btnStar4) {
                    btnStar1.isSelected = true
                    btnStar2.isSelected = true
                    btnStar3.isSelected = true
                    btnStar4.isSelected = true
                    activity.rate = 5
                }
            }
        }

        /**
         * On success it flips the favorite button, writes 1 or 0 back into the shared model and
         * refreshes the inbox list; on failure it shows the server message. The favorites list
         * adapter is refreshed in both cases.
         */
        private fun onSetFavoriteResult(
            activity: ReadingFortuneActivity,
            response: CoreApiResponseBody?
        ) {
            response?.let { coreResult ->
                if (coreResult.flag == CoreResponseTypes.SUCCESS.flag) {
                    inboxListFragment?.getReadingList()
                    activity.binding.imgBtnFavorite.isSelected =
                        !activity.binding.imgBtnFavorite.isSelected
                    fortuneModel?.isFavorite = if (activity.binding.imgBtnFavorite.isSelected) 1 else 0
                } else {
                    showSnackBarError(activity.binding.mainLayout, coreResult.message)
                }
                favoriteListFragment?.setAdapter()
            }
        }

        /**
         * A null error is ignored; otherwise its message is shown and the favorite state is left
         * unchanged.
         */
        private fun onSetFavoriteFailure(
            activity: ReadingFortuneActivity,
            error: CoreResult.Error?
        ) {
            error?.let { errorData ->
                showSnackBarError(activity.binding.mainLayout, errorData.message)
            }
        }

        private fun onFortunePhotoClick(activity: ReadingFortuneActivity, view: View) {

            activity.openDreamPhotoShowing()
        }

        private fun onFortunePhotoBannerClick(activity: ReadingFortuneActivity, view: View) {
            activity.setOnClickDreamPhotoBanner()
        }

        /**
         * Any non-null preferences response hides the subscription question and replaces the
         * stored user preferences with the returned ones.
         */
        fun onUserPreferencesUpdated(
            activity: ReadingFortuneActivity,
            pref: UserPreferencesResponse?
        ) {
            if (pref != null) {
                activity.binding.incSubsTrigger.layoutSubsTriggerReading.visibility = View.GONE
                activity.coreMainViewModel.preferenceStorage.userPreferences =
                    pref.data?.preferences
            }
        }


        /**
         * Logs the yes event, stores YES under the question key, sets the favourable-fortune flag
         * or else the genie flag, and opens the subscription page.
         */
        fun onSubsTriggerYesClickAction(
            activity: ReadingFortuneActivity,
            eventName: Events,
            key: String,
            v: View?
        ) {
            activity.viewModel.firebaseAnalyticsHelper.logUiEventName(
                eventName.eventName,
                ReadingFortuneActivity::class.java.simpleName,
                eventName.eventAdjustId
            )
            activity.coreMainViewModel.setUserPreferences(
                key,
                UserPrefAnswer.YES.value.toString()
            )
            if (isFavourableFortune(activity.productType)) {
                activity.viewModel.preferenceStorage.setSubsTriggerQFavoriteFortuneYes(
                    true
                )
            } else {
                if (isGenie(activity.productType)) {
                    activity.viewModel.preferenceStorage.setSubsTriggerQGenieYes(true)
                }
            }
            activity.viewModel.preferenceStorage.isOpenFromReading = true

            activity.supportFragmentManager.beginTransaction()
                .add(
                    R.id.frameId, SubsPageFragment()
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }


        /**
         * Stores NO under the question key; the block hides once the preferences response arrives
         * through onUserPreferencesUpdated.
         */
        fun onSubsTriggerNoClickAction(
            activity: ReadingFortuneActivity,
            eventName: Events,
            key: String,
            v: View?
        ) {
            activity.viewModel.firebaseAnalyticsHelper.logUiEventName(
                eventName.eventName,
                ReadingFortuneActivity::class.java.simpleName,
                eventName.eventAdjustId
            )
            activity.coreMainViewModel.setUserPreferences(
                key,
                UserPrefAnswer.NO.value.toString()
            )
        }


        // Handlers of the listener and observer classes (ReadingFortuneButtonClickListener,
        // ReadingFortuneObserver and the others), which call them by id.
        @JvmStatic fun forwardBackClick(activity: ReadingFortuneActivity, view: View) = activity.onBackClick.onClick(view)
        @JvmStatic fun forwardDeleteClick(activity: ReadingFortuneActivity, view: View) = activity.onDeleteClick.onClick(view)
        @JvmStatic fun forwardChatBotClick(activity: ReadingFortuneActivity, view: View) = activity.onChatBotClick.onClick(view)
        @JvmStatic fun forwardChatBotBannerClick(activity: ReadingFortuneActivity, view: View) = activity.onChatBotBannerClick.onClick(view)
        @JvmStatic fun forwardFavoriteClick(activity: ReadingFortuneActivity, view: View) = activity.onFavoriteClick.onClick(view)
        @JvmStatic fun forwardFontClick(activity: ReadingFortuneActivity, view: View) = activity.onFontClick.onClick(view)
        @JvmStatic fun forwardRateClick(activity: ReadingFortuneActivity, view: View) = activity.onRateClick.onClick(view)
        /**
         * The two-argument call resolves to the companion's star-selection function, while
         * forwardRateClick uses the activity's onRateClick property, which sends the rating.
         */
        @JvmStatic fun onRateClicked(activity: ReadingFortuneActivity, view: View) = onRateClick(activity, view)
        /**
         * The dream-photo share icon and the social share row go through the same share flow.
         */
        @JvmStatic fun forwardShareDreamPhotoClick(activity: ReadingFortuneActivity, view: View) = activity.shareImage()
        @JvmStatic fun forwardSocialShareClick(activity: ReadingFortuneActivity, view: View) = activity.shareImage()
        @JvmStatic fun handleFortunePhotoClick(activity: ReadingFortuneActivity, view: View) = onFortunePhotoClick(activity, view)
        @JvmStatic fun forwardFortunePhotoBannerClick(activity: ReadingFortuneActivity, view: View) = onFortunePhotoBannerClick(activity, view)

        @JvmStatic fun forwardPointOrCommentError(activity: ReadingFortuneActivity, value: String?) = activity.onPointOrCommentError.onChanged(value)
        @JvmStatic fun handleApiResponse(activity: ReadingFortuneActivity, value: ApiResponseBody?) = activity.onWatchAdRewarded.onChanged(value)
        @JvmStatic fun forwardFortuneDeletedResponse(activity: ReadingFortuneActivity, value: FortuneDeleteOrFavoriteResponse?) = activity.onFortuneDeletedResponse.onChanged(value)
        @JvmStatic fun forwardRemoteError(activity: ReadingFortuneActivity, value: String?) = activity.onRemoteError.onChanged(value)
        @JvmStatic fun onFortuneCreatedResponse(activity: ReadingFortuneActivity, value: FortuneCreateResponse?) = activity.onFortuneCreatedResponse(value)
        @JvmStatic fun forwardFortuneCreateError(activity: ReadingFortuneActivity, value: String?) = activity.onFortuneCreateError(value)
        @JvmStatic fun forwardFortuneError(activity: ReadingFortuneActivity, value: String?) = activity.onFortuneError.onChanged(value)
        @JvmStatic fun onReadingResponse(activity: ReadingFortuneActivity, value: FortuneReadingResponse?) = activity.onFortuneLoaded.onChanged(value)
        @JvmStatic fun forwardFortuneLoadFailed(activity: ReadingFortuneActivity, value: String?) = activity.onFortuneLoadFailed.onChanged(value)
        @JvmStatic fun forwardPointOrCommentResponse(activity: ReadingFortuneActivity, value: FortuneDeleteOrFavoriteResponse?) = activity.onPointOrCommentResponse.onChanged(value)
        @JvmStatic fun forwardSubsTriggeredComponent(activity: ReadingFortuneActivity, value: UserPreferencesResponse?) = onUserPreferencesUpdated(activity, value)
        @JvmStatic fun onFavoriteBodyReceived(activity: ReadingFortuneActivity, value: CoreApiResponseBody?) = onSetFavoriteResult(activity, value)
        @JvmStatic fun onFavoriteErrorReceived(activity: ReadingFortuneActivity, value: CoreResult.Error?) = onSetFavoriteFailure(activity, value)
        @JvmStatic fun onQuestionAnswerResponse(activity: ReadingFortuneActivity, value: QuestionOrAnswerResponse?) = activity.onQuestionOrAnswerLoaded.onChanged(value)

        /**
         * The question list must hold at least one entry for index 0, or two for the
         * second-question handler below; otherwise get throws.
         */
        @JvmStatic fun openFirstQuestion(activity: ReadingFortuneActivity, answer: QuestionOrAnswer?, view: View) = activity.openQnA(answer?.questions?.get(0), answer)
        @JvmStatic fun openSecondQuestion(activity: ReadingFortuneActivity, answer: QuestionOrAnswer?, view: View) = activity.openQnA(answer?.questions?.get(1), answer)
        @JvmStatic fun openQuestionListAll(activity: ReadingFortuneActivity, answer: QuestionOrAnswer?, view: View) = activity.openSoruCevapActivity(null, answer)

        @JvmStatic fun onSubsTriggeredClick(activity: ReadingFortuneActivity, events: Events, label: String, view: View) = onSubsTriggerYesClickAction(activity, events, label, view)
        @JvmStatic fun onSubsTriggerNoClicked(activity: ReadingFortuneActivity, events: Events, label: String, view: View) = onSubsTriggerNoClickAction(activity, events, label, view)

        @JvmStatic fun onFateCardDetailClick(activity: ReadingFortuneActivity, data: FateCardFortuneData?, view: View) = activity.openFateCardReading(true, data)
        @JvmStatic fun onFateCardClick(activity: ReadingFortuneActivity, data: FateCardFortuneData?, view: View) = activity.openFateCardReading(true, data)
        /**
         * Mirrors the choose-card button: log the product's fate card event, then open the picker
         * directly or run the credit check for premium users.
         */
        @JvmStatic fun onFateCardViewClick(activity: ReadingFortuneActivity, data: FateCardFortuneData?, view: View) {
            activity.fateCardEvent()
            if (!activity.viewModel.preferenceStorage.isPremium) activity.openChooseFateCard(data) else activity.checkFateCardAvailability(data)
        }

        /**
         * Mirrors the choose banner: reopen the reading if today's card exists, otherwise send the
         * user to the picker or through the premium check.
         */
        @JvmStatic fun onFateCardBooleanClick(isHaveDailyFateCard: Boolean?, activity: ReadingFortuneActivity, data: FateCardFortuneData?, view: View) {
            if (isHaveDailyFateCard == true) activity.openFateCardReading(true, data)
            else if (!activity.viewModel.preferenceStorage.isPremium) activity.openChooseFateCard(data)
            else activity.checkFateCardAvailability(data)
        }

        // The font dialog's plus and minus buttons: sizes run from min to max, one label each.
        @JvmStatic fun changeFontSize(activity: ReadingFortuneActivity, max: Int, view: TextView, texts: Array<String>, min: Int, clickedView: View) {
            // With max 30, a size of 30 is left as it is and 29 becomes 30, which shows the last
            // label, "240%".
            if (activity.textSize < max) {
                activity.textSize += 1.0f
                activity.applyTextSize(view, texts, min)
            }
        }
        /**
         * Stops at min; with min 16 a size of 16 is left as it is and 17 drops to 16, which shows
         * "100%".
         */
        @JvmStatic fun decreaseTextSize(activity: ReadingFortuneActivity, min: Int, view: TextView, texts: Array<String>, clickedView: View) {
            if (activity.textSize > min) {
                activity.textSize -= 1.0f
                activity.applyTextSize(view, texts, min)
            }
        }
    }
}
