package com.melvolio.app.ui.reading

import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityReadingFortuneBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.FateCardFortuneData
import com.melvolio.app.model.api.QuestionModel
import com.melvolio.app.model.api.QuestionOrAnswer
import com.melvolio.app.model.api.SubsProductModel
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.model.api.UserWalletResponse
import com.melvolio.app.model.coreApi.FortuneCreateResponse
import com.melvolio.app.model.coreApi.PalmReadingBars
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageLoadingFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageShowingFragment
import com.melvolio.app.ui.fortune.tarot.FateCardFragment
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment
import com.melvolio.app.ui.premium.PreviousPage
import com.melvolio.app.util.GoldSpendManager
import com.melvolio.app.util.GoldSpendingClickEvent
import com.melvolio.app.util.GoldSpendingDialog
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.SubscriptionInterfaces
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.PreferencesData
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserPrefAnswer
import com.melvolio.app.util.fortuneReadingDateLine
import com.melvolio.app.util.showSnackBarError
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingFortuneActivity : Hilt_ReadingFortuneActivity() {

    private var fortuneId: String? = null

    lateinit var binding: ActivityReadingFortuneBinding

    private var questionAnswerInfoModel: SubsProductModel? = null
    private var fortunePhotoProduct: Package? = null
    private var fateCardInfo: SubsProductModel? = null

    private var fortunePhotoUrl: String? = null
    private var fortunePhotoId: String? = null
    private var fortunePhotoDate: String? = null

    private lateinit var productType: ProductType
    private var chatBotBannerEvent: Events? = null

    /**
     * A null response returns before anything else, so the wallet, availability and views keep
     * their previous state.
     */
    private fun onFortuneCreatedResponse(response: FortuneCreateResponse?) {
        if (response == null) return

        // Must be set before the analytics call and before the photo fragments read
        // productType.name, which would throw while this lateinit is unassigned.
        productType = ProductType.handreading
        setSubProductInfo()

        getReadingFortuneViewModel().firebaseAnalyticsHelper.readFortuneEvent(productType)
        viewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.FortuneComplete.eventName)

        fortuneId = response.data?.fortune?.fortuneId

        // The wallet and availability from the response are pushed both to the live data observers
        // and to stored preferences, so on-screen and persisted values match.
        getCoreMainViewModel().get_getUserWalletResponse().postValue(
            UserWalletResponse(data = response.data?.wallet)
        )
        getCoreMainViewModel().preferenceStorage.setUserWallet(response.data?.wallet?.wallet)
        getCoreMainViewModel().get_getAvailabilityResponse().postValue(
            UserAvailabilityResponse(data = response.data?.availability)
        )
        getCoreMainViewModel().preferenceStorage.setAvailabilityList(UserAvailabilityResponse(data = response.data?.availability))

        (getCoreMainViewModel().availabilityList.value)?.data = response.data?.availability
        // Flags availability as needing an update in stored preferences.
        getCoreMainViewModel().preferenceStorage.setNecessaryUpdateAvailability(true)

        viewModel.firebaseAnalyticsHelper.logUiEventName(
            Events.PalmistryReading.eventName,
            "MainFragment",
            Events.PalmistryReading.eventAdjustId
        )

        val fortuneModel = response.data?.fortune
        val adStatus = fortuneModel?.adWatchingStatus
        // An ad status of exactly 0 shows the ad-watching UI. A null fortune, null status or any
        // other value takes the else branch, where only premium users get the refresh flag.
        if (fortuneModel != null && adStatus != null && adStatus == 0) {
            addWatchUI()
        } else {
            if (getReadingFortuneViewModel().preferenceStorage.isPremium) {
                getReadingFortuneViewModel().preferenceStorage.setRefreshFortune(true)
            }
        }
        val point = fortuneModel?.point
        // Rating controls show only when point is exactly 0. A null point or any non-zero value
        // hides them.
        if (fortuneModel != null && point != null && point == 0) {
            binding.fortuneController.isVisible = true
            binding.incRateFortune.rateLayout.isVisible = true
        } else {
            binding.incRateFortune.rateLayout.isVisible = false
            binding.fortuneController.isVisible = false
        }
        getReadingFortuneViewModel().preferenceStorage.setFirstFortune(false)
        setUIToProduct(response.data?.fortune?.text)


        if(getCoreMainViewModel().firebaseRemoteConfigDataSource.showChatbotBanner()){
            setChatBotBanner()
        }

        // The Lokalise title takes priority; the built-in title is used only when it returns null.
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
            // Only the life bar value is passed to the progress view.
            fortuneModel.bars?.let {
                getProgress(
                    it.life,
                    binding.incPalmBars.progress1
                ) { palmBarsCallback(it) }
            }
        }
    }

    private fun palmBarsCallback(bars: PalmReadingBars) {
    }

    private fun onFortuneCreateError(message: String?) {
        // A null message does nothing: no snackbar, and the screen stays open.
        message?.let {
            showSnackBarError(binding.mainLayout, errorMessage = it)
            onBackPressed()
        }
    }

    private fun openChatBot() {
        chatBotBannerEvent?.let {
            getCoreMainViewModel().firebaseAnalyticsHelper.logUiEventName(
                it.eventName,
                ReadingFortuneActivity::class.java.simpleName,
                it.eventAdjustId
            )
        }
        val isChatBotEnabled = GoldSpendManager.isEnabled(getCoreMainViewModel(), "chat")
        val productInfo = GoldSpendManager.getProductInfo(getCoreMainViewModel(), "chat")

        // The chat fragment opens in either case; the flag only picks between its start and
        // paywall modes.
        val type = if(isChatBotEnabled) "CHAT_BOT_START" else "CHAT_BOT_PAYWALL"

        // allowStateLoss lets the commit run after state is saved instead of throwing, at the cost
        // that this transaction may be lost if the activity is recreated.
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            addToBackStack("ChatBotStartFragment")
            // replace removes whatever fragments are in frameId, unlike the other screens here,
            // which use add and stack on top.
            replace(
                R.id.frameId,
                ChatBotStartFragment.createInstance(
                    type = type,
                    previousPage = PreviousPage.READING_FORTUNE.pageName,
                    productInfoModel = productInfo
                )
            )
        }
    }

    fun openChooseFateCard(data: FateCardFortuneData) {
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

    @Suppress("SameParameterValue")
    private fun openDreamPhotoLoading(fortuneId: String?, question: String? = null) {
        // productType must already be assigned by onFortuneCreatedResponse.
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

    private fun openDreamPhotoShowing() {
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out,
                R.anim.zoom_in_fade_in,
                R.anim.zoom_out_fade_out
            )
            // A null name still records the entry, so back pops this fragment.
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

    private fun openFateCardReading(isReopen: Boolean, data: FateCardFortuneData) {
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

    private fun openQnA(qaModel: QuestionModel, model: QuestionOrAnswer?) {
        // The selected product is recorded before any branch runs, including the early return.
        viewModel.preferenceStorage.selectedProduct = "sorucevap"
        when {
            model != null && model.isEnabled -> {

                // Without a known credit cost nothing opens at all.
                val creditCost = questionAnswerInfoModel?.info?.creditCost ?: return
                // Enough credits and no opt-out gives USE_PREMIUM; too few credits gives
                // REMAINING_PREMIUM; enough credits with the opt-out gives null. With 3 credits
                // and a cost of 5, the type is REMAINING_PREMIUM.
                val dialogType =
                    if (viewModel.preferenceStorage.totalCredits >= creditCost && !viewModel.preferenceStorage.useMyGoldDontShowAgain)
                        GoldSpendingDialogType.USE_PREMIUM
                    else if (viewModel.preferenceStorage.totalCredits < creditCost)
                        GoldSpendingDialogType.REMAINING_PREMIUM
                    else
                        null

                // A zero cost or a null dialog type skips the dialog and opens the question screen
                // directly.
                if (creditCost > 0 && dialogType != null) {
                    viewModel.preferenceStorage.fortuneCost = creditCost.toFloat()
                    GoldSpendingDialog(
                        this,
                        viewModel = viewModel,
                        coreMainViewModel = getCoreMainViewModel(),
                        activity = this,
                        type = dialogType
                    ).openUseOrConvertDialog(object : GoldSpendingClickEvent {
                        override fun useGold(type: ProductType, checkBox: Boolean) {
                            // A ticked box stores the opt-out, so later calls with enough credits
                            // get a null type and skip the dialog.
                            if (checkBox) {
                                getCoreMainViewModel().setUserPreferences(
                                    PreferencesData.useMyGoldDontShowAgain.value,
                                    UserPrefAnswer.YES.value.toString()
                                )
                            }
                            // Only USE_PREMIUM continues to the question screen from the dialog;
                            // REMAINING_PREMIUM opens nothing here.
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

    private fun purchaseFortunePhoto() {
        val listener = object : SubscriptionInterfaces {
            override fun onSuccessReport(
                purchaseToken: String?,
                productId: String?,
                product: CustomerInfo,
                sku: Package?
            ) {
                // A reported success and a restored purchase both lead to the loading screen.
                openDreamPhotoLoading(getFortuneId())

            }

            override fun onSuccess(token: String, sku: String) {

            }

            override fun onFail() {

            }

            override fun restorePurchase() {
                openDreamPhotoLoading(getFortuneId())
            }
        }

        // Without a loaded product no purchase starts and a generic error is shown.
        if (fortunePhotoProduct != null) {
            getPremiumViewModel().inAppManager.purchaseInAppProduct(
                fortunePhotoProduct,
                listener,
                this@ReadingFortuneActivity
            )
        } else {
            showSnackBarError(binding.mainLayout, getString(R.string.defaultErrorMessage))
        }
    }

}
