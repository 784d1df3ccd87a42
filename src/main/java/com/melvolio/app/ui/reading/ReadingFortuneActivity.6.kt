package com.melvolio.app.ui.reading

import android.content.Intent
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityReadingFortuneBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.FateCardFortuneData
import com.melvolio.app.model.api.SubsProductModel
import com.melvolio.app.model.coreApi.FortuneReadingModel
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.CustomPaywallFragment
import com.melvolio.app.ui.custom.WatchAdView
import com.melvolio.app.ui.fortune.chatbot.ChatBotFragment
import com.melvolio.app.ui.fortune.chatbot.ChatBotStartFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageLoadingFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImagePurchaseFragment
import com.melvolio.app.ui.fortune.fortunephoto.FortuneImageShowingFragment
import com.melvolio.app.ui.fortune.tarot.FateCardFragment
import com.melvolio.app.ui.fortune.tarot.FateCardReadingFragment
import com.melvolio.app.ui.home.HomeFragment
import com.melvolio.app.ui.inbox.page.InboxListFragment
import com.melvolio.app.ui.premium.PremiumSuccessFragment
import com.melvolio.app.ui.subs.SubsPageFragment
import com.melvolio.app.util.GoldSpendingDialog
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.PreferencesData
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.enums.UserPrefAnswer
import com.melvolio.app.util.getCurrentDate
import com.melvolio.app.util.isFavourableFortune
import com.melvolio.app.util.isGenie
import com.melvolio.app.util.shareImageWithoutSaving
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingFortuneActivity : AppCompatActivity() {
    private var fortunePhotoInfo: SubsProductModel? = null
    private var questionAnswerInfoModel: SubsProductModel? = null
    private var fateCardInfo: SubsProductModel? = null
    var modelRead: Int? = null
    private var isFavorite: Int? = null
    var textSize = 16f
    lateinit var binding: ActivityReadingFortuneBinding
    var rate = 0
    var fortuneId: String? = null
    var watchAdView: WatchAdView? = null
        private set
    private var fortunePhotoUrl: String? = null
    private var fortunePhotoId: String? = null
    var productType: ProductType? = null
    var adWaitingView: AdWaitingView? = null
        private set

    /**
     * Three outcomes. With no photo id the photo still has to be bought. With an id but no URL it
     * is still being generated, so the loading screen opens. With both, the finished photo is
     * shown.
     */
    private fun setOnClickDreamPhotoBanner() {
        if (fortunePhotoId.isNullOrEmpty()) {
            // Only the dream photo product opens the purchase fragment here. Every other type logs
            // its own banner event and then goes through purchaseFortunePhoto().
            if (productType == ProductType.dream_photo) {
                viewModel.firebaseAnalyticsHelper.logUiEventName(
                    Events.Dream_pic_Banner_getbutton.eventName,
                    this@ReadingFortuneActivity::class.java.simpleName,
                    Events.Dream_pic_Banner_getbutton.eventAdjustId
                )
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
                    // Allowing state loss keeps this from throwing if the click lands after the
                    // activity saved its state. The transaction may then be dropped on restore.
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

    private fun setSubProductInfo() {
        // The live availability list wins, and the stored copy is the fallback. If both are null,
        // the three info fields keep their earlier values.
        val availabilityList = coreMainViewModel.availabilityList.value?.data
            ?: coreMainViewModel.prefAvailabilityList
        availabilityList?.let {
            questionAnswerInfoModel = viewModel.creditManager.getSubProductInfoNewHome(
                Deeplink.qa.value, it
            )
            fateCardInfo =
                viewModel.creditManager.getSubProductInfoNewHome(
                    fateCardDeeplink,
                    it
                )
            fortunePhotoInfo = viewModel.creditManager.getSubProductInfoNewHome(
                fortunePhotoDeeplink, it
            )
        }
        // Runs even when no availability list was found, so setFortunePhoto() must cope with null
        // info models.
        setFortunePhoto()
    }

    private fun setSubProductInfoForFateCard(fortune: FortuneReadingModel?) {
        // Nothing is built unless fateCardControl() accepts the fate card info. A null fortune
        // passes null into every field of the data object.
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

    private fun showSubsTriggerQ() {
        // The readings question takes precedence, so the genie question shows only when the
        // readings one is unavailable. When neither applies, the trigger stays hidden.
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

        // The observer is bound to this activity's lifecycle. Any non-null preferences response
        // hides the trigger again.
        coreMainViewModel.userPreferencesResponse.observe(this@ReadingFortuneActivity,
            Observer {
                onUserPreferencesUpdated(this@ReadingFortuneActivity, it)
            })
    }

    private fun setUIToProduct(fortuneText: String?) {
        when (productType) {
            ProductType.cin -> {
                binding.layoutGenie.visibility = View.VISIBLE
                binding.imgGenieLamba.visibility = View.VISIBLE
                binding.tvFalContent.visibility = View.GONE
                // The genie and dream layouts show text in tvGenieContent and hide tvFalContent. A
                // null reading renders as empty text.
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

    private fun shareImage() {
        shareImageWithoutSaving(
            this@ReadingFortuneActivity,
            generateSaveImage(fortunePhotoUrl),
            getShareText()
        )
    }

    fun isFavorite(): Int? {
        return isFavorite
    }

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

    private fun showGoldSpendingPopup(
        fortuneData: FateCardFortuneData,
        type: GoldSpendingDialogType
    ) {
        // Set before the dialog opens, so the dialog can read the fate card as the selected
        // product.
        viewModel.preferenceStorage.selectedProduct = "fateCard"
        GoldSpendingDialog(
            this@ReadingFortuneActivity,
            viewModel,
            coreMainViewModel,
            this,
            type
        ).openUseOrConvertDialog(GoldSpendingPopupCallback(fortuneData, type))
    }

    private fun showInterstitialInbox() {
        // The timestamp is written before the ad is requested. It is stored even when the
        // application instance or ads manager is null and no ad appears.
        viewModel.preferenceStorage.setLastTimeShowInboxAd(
            getCurrentDate("yyyy-MM-dd HH:mm:ss")
        )
        MainApplication.instance?.adsManager?.showInterstitial(
            this@ReadingFortuneActivity,
            RewardedAdType.inboxInterstitial.toString()
        )
        addWaitiginAdUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1001 refetches the reading and recomputes productType whatever the result code
        // is. Every other request goes to the default handling.
        if (requestCode == 1001) {
            coreReadingViewModel.postFortuneReading(fortuneId)
            productType = ProductTypeManager.getProductById(fortuneId)
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Refreshes the inbox and home lists before leaving. Either call is skipped when its
        // static reference is null.
        inboxListFragment?.getReadingList()
        homeMainFragment?.refreshReadingList()
        val currentFragment = supportFragmentManager.findFragmentById(R.id.frameId)

        // Overlay screens pop one entry and return to the reading underneath.
        if (currentFragment is FateCardFragment || currentFragment is CustomPaywallFragment || currentFragment is FortuneImagePurchaseFragment) {
            supportFragmentManager.popBackStack()
        } else if (currentFragment is FateCardReadingFragment || currentFragment is FortuneImageShowingFragment || currentFragment is FortuneImageLoadingFragment) {
            // Result screens clear the whole back stack and re-post the reading, so the reading
            // view reloads with the new data.
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            coreReadingViewModel.postFortuneReading(fortuneId)
        } else if (currentFragment is PremiumSuccessFragment) {
            supportFragmentManager.popBackStack()
        } else if (currentFragment is ChatBotStartFragment || currentFragment is ChatBotFragment) {
            supportFragmentManager.popBackStack()
        } else {
            // With no handled fragment on top, back closes the reading screen.
            finish()
        }
    }

    companion object {
        /**
         * Static references that outlive any one activity instance. They are used only to refresh
         * lists on back press.
         */
        var inboxListFragment: InboxListFragment? = null
        var homeMainFragment: HomeFragment? = null

        fun onUserPreferencesUpdated(
            activity: ReadingFortuneActivity,
            pref: UserPreferencesResponse?
        ) {
            // A null response changes nothing. A non-null one hides the trigger, and it stores
            // pref.data?.preferences even when that is null.
            if (pref != null) {
                activity.binding.incSubsTrigger.layoutSubsTriggerReading.visibility = View.GONE
                activity.coreMainViewModel.preferenceStorage.userPreferences =
                    pref.data?.preferences
            }
        }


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
            // Favourable fortunes set only the favourite-question flag. Genie fortunes set only
            // the genie flag, and any other type sets neither.
            if (isFavourableFortune(activity.productType)) {
                activity.viewModel.preferenceStorage.setSubsTriggerQFavoriteFortuneYes(
                    true
                )
            } else {
                if (isGenie(activity.productType)) {
                    activity.viewModel.preferenceStorage.setSubsTriggerQGenieYes(true)
                }
            }
            // Set before the subs page is added, so the flag is already in place when that page
            // starts.
            activity.viewModel.preferenceStorage.isOpenFromReading = true

            activity.supportFragmentManager.beginTransaction()
                .add(
                    R.id.frameId, SubsPageFragment()
                )
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }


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
            // A "no" answer only records the preference. The trigger stays visible until a
            // preferences response arrives.
            activity.coreMainViewModel.setUserPreferences(
                key,
                UserPrefAnswer.NO.value.toString()
            )
        }

    }
}
