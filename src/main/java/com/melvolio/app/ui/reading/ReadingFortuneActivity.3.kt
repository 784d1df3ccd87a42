package com.melvolio.app.ui.reading

import android.net.Uri
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.databinding.ActivityReadingFortuneBinding
import com.melvolio.app.manager.ProductTypeManager
import com.melvolio.app.model.api.QuestionOrAnswerResponse
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse
import com.melvolio.app.model.coreApi.FortuneReadingModel
import com.melvolio.app.model.coreApi.FortuneReadingResponse
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.ui.custom.WatchAdView
import com.melvolio.app.ui.subs.SubsPageFragment
import com.melvolio.app.util.isFavourableFortune
import com.melvolio.app.util.showSnackBarError
import com.melvolio.app.util.showSnackBarSuccess
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserPrefAnswer
import com.melvolio.app.util.enums.UserTypes
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class ReadingFortuneActivity : Hilt_ReadingFortuneActivity() {

    lateinit var binding: ActivityReadingFortuneBinding

    private var fortuneId: String? = null
    private var rate: Int = 0
    private var fortunePhotoUrl: String? = null
    private var fortunePhotoId: String? = null
    private var fortunePhotoDate: String? = null
    private var productType: ProductType? = null
    private var fortuneData: FortuneReadingModel? = null
    private var watchAdView: WatchAdView? = null

    // Freemium users on a favourable fortune: available while the premium question is unanswered
    // or once enough readings have been counted.
    private fun isSubsTriggerQReadingsAvailable(): Boolean {
        val premiumFavoriteQuestion = coreMainViewModel.userPreferences.value?.premiumFavoriteQuestion
        val readingsCount = viewModel.firebaseRemoteConfigDataSource.subsTriggerQReadingsCount()
        return viewModel.preferenceStorage.userLevel == UserTypes.FREEMIUM.value && productType.isFavourableFortune() &&
            (premiumFavoriteQuestion?.answer == UserPrefAnswer.UNANSWERED.value ||
                (premiumFavoriteQuestion?.count ?: 0) >= readingsCount)
    }

    companion object {

        /**
         * Held in the companion, so it is shared by every instance of this activity and outlives
         * any one of them; the tarot check reads it, not the response.
         */
        private var fortuneModel: UserFortuneModel? = null

    }

    private val onBackClick = View.OnClickListener { onBackPressed() }

    private val onFavoriteClick = View.OnClickListener {
        if (readingFortuneViewModel.preferenceStorage.userLevel == UserTypes.PREMIUM.value) {
            setFavorite()
        } else {
            // Set before the subscription page opens.
            viewModel.preferenceStorage.openFromReading = true
            // allowStateLoss lets the subscription page open even after state has been saved; the
            // transaction may then be lost on restore.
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

    private val onChatBotClick = View.OnClickListener {
        openChatBot()
    }

    private val onChatBotBannerClick = View.OnClickListener {
        openChatBot()
    }

    private val onFortuneLoaded = Observer<FortuneReadingResponse?> { response ->
        coreReadingViewModel.loadingDialogView.hide()

        if (response != null) {
            fortuneData = response.data

            // A non-empty dream photo id takes precedence over the plain photo id; this is the id
            // that deletion later removes.
            fortunePhotoId = if (response.data?.dreamPhotoId?.isNotEmpty() == true) response.data?.dreamPhotoId else response.data?.photoId
            fortunePhotoUrl = response.data?.url
            fortunePhotoDate = response.data?.dreamPhotoDateTime
            if (productType == ProductType.kursun) {
                binding.rlFortuneImage.visibility = View.VISIBLE
                Glide.with(this).load(fortuneData?.imageUrl).into(binding.imgFortune)
            }
            viewModel.firebaseAnalyticsHelper.sendSingularEvent(Events.FortuneComplete.eventName)

            setSubProductInfo()
            setSubProductInfoForFateCard(fortuneData)

            readingFortuneViewModel.firebaseAnalyticsHelper.readFortuneEvent(productType)

            // productType becomes tarot only after the analytics event and the sub-product info
            // above have run, so those see the earlier value.
            if (ProductTypeManager.fortuneIsTarot(fortuneModel?.fortuneId)) {
                viewModel.preferenceStorage.setSelectedFortuneId(fortuneModel?.fortuneId)
                productType = ProductType.tarot
                binding.incTarotCards.layTarotContainer.visibility = View.VISIBLE

                // A missing card id falls back to "0" before being mapped by getTarotId.
                val pastId = getTarotId(response.data?.pastCardId ?: "0")
                val nowId = getTarotId(response.data?.nowCardId ?: "0")
                val futureId = getTarotId(response.data?.futureCardId ?: "0")

                val url = getString(R.string.tarot_url)
                String.format(Locale.ENGLISH, url, pastId)
                // Locale.ENGLISH keeps the formatted card id in ASCII digits whatever the device
                // locale, so the URL stays the same.
                Picasso.get().load(Uri.parse(String.format(Locale.ENGLISH, url, pastId))).into(binding.incTarotCards.imgTarotLayout1)
                Picasso.get().load(Uri.parse(String.format(Locale.ENGLISH, url, nowId))).into(binding.incTarotCards.imgTarotLayout2)
                Picasso.get().load(Uri.parse(String.format(Locale.ENGLISH, url, futureId))).into(binding.incTarotCards.imgTarotLayout3)
            }
            // Status 0 shows the watch-ad view. Otherwise premium users get a refresh flag and
            // others see an interstitial only when the server asks for one.
            if (response.data?.adWatchingStatus == 0) {
                addWatchUI()
            } else {
                if (readingFortuneViewModel.preferenceStorage.isPremium == true) {
                    readingFortuneViewModel.preferenceStorage.setRefreshFortune(true)
                } else if (response.data?.showInterstitial == true) { showInterstitial() }
            }

            // isQAEnabled is nullable, so only an explicit 1 enables questions; a null qa sends a
            // null question id.
            if (response.data?.isQAEnabled?.equals(1) == true) {
                var questionId: String? = null
                if (response.data?.qa != null) {
                    questionId = getTextId(response.data?.qa!!)
                }
                readingFortuneViewModel.fortuneQuestion(response.data?.fortuneId, questionId, 1)
                readingFortuneViewModel.getFortuneQuestion.observe(this, onQuestionOrAnswerLoaded)
            }
            // A point of 0 means the fortune is unrated, so the rating and controller views are
            // shown; any other value hides both.
            if (response.data?.point == 0) {
                binding.fortuneController.visibility = View.VISIBLE
                binding.incRateFortune.rateLayout.visibility = View.VISIBLE
            }
            else {
                binding.incRateFortune.rateLayout.visibility = View.GONE
                binding.fortuneController.visibility = View.GONE
            }

            // Cleared on every successful load, not just the first.
            readingFortuneViewModel.preferenceStorage.setFirstFortune(false)

            setUIToProduct(response.data?.text)
            if (coreMainViewModel.firebaseRemoteConfigDataSource.showChatbotBanner()) {
                setChatBotBanner()
            }

            // This runs after setUIToProduct and the optional chatbot banner.
            showSubsTriggerQ()

            fortuneData?.bars?.let { bars ->
                getProgress(bars.life, binding.incPalmBars.progress1) {
                    binding.incPalmBars.tvPower.text = bars.power.toString()
                    binding.incPalmBars.tvRelation.text = bars.relation.toString()
                    binding.incPalmBars.tvLuck.text = bars.luck.toString()
                    binding.incPalmBars.tvCurious.text = bars.curious.toString()
                    binding.incPalmBars.tvSocial.text = bars.social.toString()
                }
            }
        }
    }

    private val onQuestionOrAnswerLoaded = Observer<QuestionOrAnswerResponse?> {
        if (it?.data?.questionOrAnswer != null) {
            addQuestionList(it.data?.questionOrAnswer!!)
            setSubProductInfo()
        }
    }

    private val onFortuneLoadFailed = Observer<String?> {
        coreReadingViewModel.loadingDialogView.hide()
        // A null message is ignored; any real error shows a snackbar and closes the screen.
        if (it != null) {
            binding.mainLayout.showSnackBarError(it)
            onBackPressed()
        }
    }

    private val onRateClick = View.OnClickListener {
        // A rate of 0 means no star was chosen, so nothing is posted and no loader is shown.
        if (rate > 0) {
            coreReadingViewModel.loadingDialogView.show(this)
            coreReadingViewModel.postFortunePointOrComment(fortuneId, rate, binding.incRateFortune.etComment.text?.toString())
        }
    }

    private val onFontClick = View.OnClickListener {
        fontView()
    }

    private val onFortuneFavoriteUpdated = Observer<FortuneDeleteOrFavoriteResponse?> {
        coreReadingViewModel.loadingDialogView.hide()
        if (it != null) {
            binding.fortuneController.visibility = View.GONE
            binding.mainLayout.showSnackBarSuccess(it.message)
        }
    }

    private val onCommentSuccess = Observer<String?> {
        coreReadingViewModel.loadingDialogView.hide()
        if (it != null) {
            binding.mainLayout.showSnackBarSuccess(it)
        }
    }

    private val onFortuneDeletedResponse = Observer<FortuneDeleteOrFavoriteResponse?> {
        coreReadingViewModel.loadingDialogView.hide()
        // Closes the screen on any delete response, including null.
        onBackPressed()
    }

    private val onFortuneError = Observer<String?> {
        if (it != null) {
            binding.mainLayout.showSnackBarError(it)
            onBackPressed()
        }
    }

    private val onWatchAdRewarded = Observer<ApiResponseBody?> {
        readingFortuneViewModel.loadingDialogView.hide()
        readingFortuneViewModel.preferenceStorage.setRefreshFortune(true)
        // The view is detached and the reference dropped, so a later reward cannot remove it
        // twice.
        binding.mainLayout.removeView(watchAdView)
        watchAdView = null

        // A value of -1 turns the counter off and is left as it is. Any other value is
        // incremented, for example 2 becomes 3.
        if (readingFortuneViewModel.preferenceStorage.remindInterval > -1) {
            readingFortuneViewModel.preferenceStorage.remindInterval = readingFortuneViewModel.preferenceStorage.remindInterval + 1
        }
    }

    private val onDeleteClick = View.OnClickListener {
        MaterialDialog(this).show {
            title(text = getString(R.string.readingDeleteTitle))
            customView(R.layout.layout_delete_alert, scrollable = true, horizontalPadding = true)
            positiveButton(R.string.readingDeleteAction) {
                coreReadingViewModel.loadingDialogView.show(this@ReadingFortuneActivity)
                // The photo delete is sent only when a photo id is known. It runs independently of
                // the fortune delete.
                fortunePhotoId?.let { photoId -> viewModel.deleteFortunePhotoRequest(photoId) }
                coreReadingViewModel.deleteFortune(fortuneId)
            }
            negativeButton(R.string.cancel)
        }
    }

    private val onRemoteError = Observer<String?> {
        if (it != null) {
            binding.mainLayout.showSnackBarError(it)
        }
    }

}
