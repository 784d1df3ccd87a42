package com.melvolio.app.ui.reading

import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityReadingFortuneBinding
import com.melvolio.app.manager.CreditManager
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.FateCardFortuneData
import com.melvolio.app.model.api.QuestionOrAnswer
import com.melvolio.app.model.api.SubsProductModel
import com.melvolio.app.model.coreApi.FortuneReadingModel
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.WatchAdView
import com.melvolio.app.ui.custom.WatchAdViewClick
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.home.HomeFragment
import com.melvolio.app.ui.inbox.page.FavoriteFragment
import com.melvolio.app.ui.inbox.page.InboxListFragment
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.ui.subs.SubsPageFragment
import com.melvolio.app.util.GoldSpendingDialogType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import com.revenuecat.purchases.Package
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingFortuneActivity : Hilt_ReadingFortuneActivity() {

    private val readingFortuneViewModel: ReadingFortuneViewModel by viewModels()
    private val viewModel: MainViewModel by viewModels()
    private val coreMainViewModel: CoreMainViewModel by viewModels()
    private val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    private val fortuneCreateViewModel : FortuneCreateViewModel by viewModels()
    private val premiumViewModel: PremiumViewModel by viewModels()
    var watchAdView : WatchAdView? = null
    private var adWaitingView: AdWaitingView? = null
    private var fortuneData : FortuneReadingModel? = null

    private var productType : ProductType = ProductType.kahve
    private var modelRead : Int? = 1
    private var fortunePhotoProduct : Package? = null
    /**
     * Read once from the shared fortuneModel when the activity is created, so later changes to
     * fortuneModel do not update it.
     */
    var isFavorite : Int? = fortuneModel?.isFavorite
    private var fortunePhotoInfo: SubsProductModel? = null
    private var fateCardInfo: SubsProductModel? = null
    private var questionAnswerInfoModel: SubsProductModel? = null
    private var fortunePhotoUrl : String? = null
    private var fortunePhotoId : String? = null
    private var fortunePhotoDate: String? = null
    private lateinit var binding: ActivityReadingFortuneBinding
    var fortuneId : String? = null
    private var chatBotBannerEvent : Events? = null

    private var textSize = 16f

    private var rate = 0

    // Keeps the rating that belongs to the clicked rating view
    private var rateClickListiner = View.OnClickListener { view ->
        rate = (view.tag as? String)?.toIntOrNull() ?: rate
    }

    private fun addWatchUI() {
        watchAdView = WatchAdView(this, null, object : WatchAdViewClick {
            override fun watchAdd() {
                // Drink-for-me shares the coffee ad type, and any unlisted or unknown product also
                // falls back to the coffee rewarded ad.
                val type = when(ProductTypeManager.getProductById(fortuneId)){
                    ProductType.tarot -> RewardedAdType.TarotRewarded
                    ProductType.kahve,ProductType.drinkforme -> RewardedAdType.CoffeeRewarded
                    ProductType.durugoru -> RewardedAdType.ClairvoyanceRewarded
                    ProductType.cin -> RewardedAdType.GenieRewarded
                    else -> RewardedAdType.CoffeeRewarded
                }
                MainApplication.instance?.adsManager?.showRewarded(
                    this@ReadingFortuneActivity,
                    type.toString()
                )
                // The waiting overlay goes into mainLayout after watchAdView, so it is drawn on
                // top of it while the rewarded ad is requested.
                addWaitiginAdUI()
            }
            override fun buyCredit() {
                // allowStateLoss keeps the commit from throwing if the activity state was already
                // saved. The back stack entry lets Back remove the subscription page.
                supportFragmentManager.commit(allowStateLoss = true) {
                    add(R.id.frameId, SubsPageFragment())
                    addToBackStack(null)
                }
            }

            override fun useCredit() {

            }

            // Removes the overlay before finishing the activity.
            override fun close() {
                binding.mainLayout.removeView(watchAdView)
                finish()
            }

            override fun premiumButtonClick() {
                readingFortuneViewModel.firebaseAnalyticsHelper.logUiEventName(Events.ReadingPremiumStart.eventName,"ReadingFortuneActivity",Events.ReadingPremiumStart.eventAdjustId)
                // Stores the premium request in preferences, then closes this screen instead of
                // opening anything here.
                readingFortuneViewModel.preferenceStorage.setPremiumOpen(true)
                finish()
            }

            override fun reamingTimeButtonClick() {
                readingFortuneViewModel.preferenceStorage.setReamingTimeButtonClick(true)
                finish()
            }

        }, readingFortuneViewModel.preferenceStorage.theme ?: "")
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT)
        binding.mainLayout.addView(watchAdView,params)
    }

    private fun addWaitiginAdUI() {
        adWaitingView = AdWaitingView(this, null, object : AdWaitingViewClick {
            // The waiting overlay is removed before watchAd runs, so it never stays above whatever
            // comes next.
            override fun timerFinished() {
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

    private fun checkFateCardAvailability(data: FateCardFortuneData) {
        // If info is null, whatever canSendReadingTypeNewHome returns for null decides the path.
        val canSend = viewModel.creditManager.canSendReadingTypeNewHome(fateCardInfo?.info)
        if (canSend) {
            // The gold confirmation appears only when the user has not opted out and the cost is
            // above zero. A missing info or cost counts as 0.0, so the fate card opens directly.
            if (!coreMainViewModel.preferenceStorage.useMyGoldDontShowAgain && (fateCardInfo?.info?.creditCost ?: 0.0) > 0.0) {
                showGoldSpendingPopup(data, GoldSpendingDialogType.USE_PREMIUM)
            } else {
                openChooseFateCard(data)
            }
        } else {
            // When the credit check fails, the popup is shown in its remaining-premium form
            // instead.
            showGoldSpendingPopup(data, GoldSpendingDialogType.REMAINING_PREMIUM)
        }
    }

    private fun addQuestionList(answer: QuestionOrAnswer?) {
        binding.incAskQuestion.layQuetion.isVisible = true
        // A completed selection shows only the all-questions button and hides both question
        // previews.
        if (answer?.isSelectionCompleted == true){
            binding.incAskQuestion.btnAllQuestion.isVisible = true
            binding.incAskQuestion.tvQuestionFirst.isVisible = false
            binding.incAskQuestion.tvQuestionSecond.isVisible = false
            binding.incAskQuestion.btnAllQuestion.setOnClickListener {
                openSoruCevapActivity(null, answer)
            }
        }else {
            if (!answer?.questions.isNullOrEmpty()){
                // Only the first two questions get a preview. Indexes from 2 upward match no
                // branch and are skipped.
                for (x in 0 until (answer?.questions?.size ?: 0)){
                    when(x){
                        0 -> {
                            binding.incAskQuestion.tvQuestionFirst.isVisible = true
                            binding.incAskQuestion.tvQuestionFirst.text = answer?.questions?.get(x)?.text
                            binding.incAskQuestion.tvQuestionFirst.setOnClickListener {
                                // Uses the fixed index 0 rather than x, so the click always opens
                                // the first question.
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
     * Only tarot, drink-for-me, coffee and clairvoyance can be enabled. Every other type, or a
     * null model, gives false.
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
        // Only tarot, drink-for-me and clairvoyance have an event. For coffee or any other type
        // the lookup is null and nothing is logged.
        val list = mapOf(ProductType.tarot to (Events.OneDrawTarotCoffeeClick.eventName to Events.OneDrawTarotCoffeeClick.eventAdjustId),ProductType.drinkforme to (Events.OneDrawTarotNiyetimeIcClick.eventName to Events.OneDrawTarotNiyetimeIcClick.eventAdjustId),ProductType.durugoru to (Events.OneDrawTarotClairvoyanceClick.eventName to Events.OneDrawTarotClairvoyanceClick.eventAdjustId))
        event = list[productType]

        if (event != null){
            viewModel.firebaseAnalyticsHelper.logUiEventName(event.first,"ReadingFortuneActivity",event.second)
        }
    }

    /**
     * These fields are static, so they are shared by every instance of this activity. They keep
     * their values after the activity finishes, as long as the process lives.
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
    }
}
