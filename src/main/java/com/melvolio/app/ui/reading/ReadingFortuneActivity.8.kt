package com.melvolio.app.ui.reading

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.melvolio.app.MainApplication
import com.melvolio.app.databinding.ActivityReadingFortuneBinding
import com.melvolio.app.manager.CreditManager
import com.melvolio.app.model.api.QuestionModel
import com.melvolio.app.model.api.QuestionOrAnswer
import com.melvolio.app.model.coreApi.QuestionAnswer
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.WatchAdView
import com.melvolio.app.ui.fortune.question.QuestionAnswersActivity
import com.melvolio.app.ui.home.HomeFragment
import com.melvolio.app.ui.inbox.page.FavoriteFragment
import com.melvolio.app.ui.inbox.page.InboxListFragment
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.RewardedAdType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingFortuneActivity : BaseActivity(), ItemClickToEmailNotegeterListener,
    ItemClickShareListener,
    GeneralErrorView.ErrorActionListener,
    ReadingFortuneListener,
    ItemClickTextReadingListener {

    private lateinit var binding: ActivityReadingFortuneBinding
    val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    private val readingFortuneViewModel: ReadingFortuneViewModel by viewModels()
    private val viewModel: MainViewModel by viewModels()

    var fortuneId: String? = null
    var adWaitingView: AdWaitingView? = null
    var watchAdView: WatchAdView? = null
    var rate = 0
    var textSize = 16F
    lateinit var productType: ProductType
    var modelRead: Int? = null
    var isFavorite: Int? = null

    /**
     * Shared across every instance of this activity and kept until a starter overwrites them.
     */
    companion object {
        private var favoriteListFragment: FavoriteFragment? = null
        private var inboxListFragment: InboxListFragment? = null
        private var homeMainFragment: HomeFragment? = null
        private var creditManager: CreditManager? = null
        var fortuneModel: UserFortuneModel? = null
        var productTypeIntent: ProductType? = null
        var palmProgressList: ArrayList<Int>? = null
        var isWatchInboxAd: Boolean = false

        fun starterFavoriteIntent(
            context: Context,
            model: UserFortuneModel?,
            favoriteFragment: FavoriteFragment,
            credit: CreditManager,
        ): Intent {
            // Arguments are handed over through these companion fields, not Intent extras, so they
            // must be set before the activity starts. Fields a starter does not assign keep
            // whatever an earlier starter stored.
            val intent = Intent(context, ReadingFortuneActivity::class.java)
            favoriteListFragment = favoriteFragment
            creditManager = credit
            fortuneModel = model
            return intent
        }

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

        fun starterMolybdomancyReadingIntent(
            context: Context,
        ): Intent {
            val intent = Intent(context, ReadingFortuneActivity::class.java)
            // Cleared so a model from an earlier inbox, home or favorite launch is not shown with
            // this product type.
            fortuneModel = null
            productTypeIntent = ProductType.kursun
            return intent
        }

        fun starterPalmReadingIntent(
            context: Context,
            progressList: ArrayList<Int>?
        ): Intent {
            // The progress list may be null and is stored as given.
            val intent = Intent(context, ReadingFortuneActivity::class.java)
            fortuneModel = null
            palmProgressList = progressList
            productTypeIntent = ProductType.handreading
            return intent
        }
    }

    fun openSoruCevapActivity(model: QuestionModel?, answer: QuestionOrAnswer?) {

        // A null model marks the first question, the only case that logs the click event.
        if (model == null) {
            readingFortuneViewModel.firebaseAnalyticsHelper.logUiEventName(
                 Events.QnAFirstQClick.eventName, "ReadingFortuneActivity",  Events.QnAFirstQClick.eventAdjustId)
        }
        // Missing text or id is sent on as an empty string.
        var questionText = model?.text ?: ""
        var questionTextId = model?.textId ?: ""

        // Falls back to an empty list when the reading response or its data has not loaded yet.
        val questionAnswerList: ArrayList<QuestionAnswer> =
            coreReadingViewModel.fortuneReadingResponse.value?.data?.qa ?: ArrayList()

        // The result comes back under request code 1001.
        startActivityForResult(
            QuestionAnswersActivity.starterIntent(
                context = this,
                fortuneId = fortuneId,
                answered = answer,
                questionText = questionText,
                questionTextId = questionTextId,
                qa = questionAnswerList
            ), 1001
        )
    }

    fun removeWatingView() {
        // Clears the shared flag so the inbox watch-ad state does not carry over to the next
        // launch.
        isWatchInboxAd = false
        if (adWaitingView != null) {
            // The timer is stopped before the view is detached.
            adWaitingView?.timerDisable()
        }
        binding.mainLayout.removeView(adWaitingView)
        adWaitingView = null
    }

    fun showInterstitial() {
        // Runs only when interstitials are enabled for the reading detail page; with no ads
        // manager nothing is shown.
        if (viewModel.isPageAdInterstitialActive(PageAdType.ReadingDetailView))
            MainApplication.instance?.adsManager?.showInterstitial(
                this,
                RewardedAdType.StandartRewarded.toString()
            )
    }

    fun watchAd() {
        // The waiting view is removed first, then the watch-ad view if one is shown.
        removeWatingView()
        if (watchAdView != null) {
            binding.mainLayout.removeView(watchAdView)
            watchAdView = null
        }
    }

    private fun setFavorite() {
        // Observers are attached on every call, after the request is posted.
        coreReadingViewModel.postFortuneUpdateFavorite(fortuneId)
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

}
