package com.melvolio.app.ui.reading

import android.view.View
import com.melvolio.app.MainApplication
import com.melvolio.app.R
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.CoreResponseTypes
import com.melvolio.app.databinding.ActivityReadingFortuneBinding
import com.melvolio.app.model.api.SubsProductModel
import com.melvolio.app.model.coreApi.UserFortuneModel
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.ui.inbox.page.FavoriteFragment
import com.melvolio.app.ui.inbox.page.InboxListFragment
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.PageAdType
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.showSnackBarError
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadingFortuneActivity : Hilt_ReadingFortuneActivity() {
    /**
     * Shared by every instance of this activity and kept when the activity is recreated; each
     * reference stays null until it is assigned, and every use below is null-safe.
     */
    companion object {
        private var inboxListFragment: InboxListFragment? = null
        private var fortuneModel: UserFortuneModel? = null
        private var favoriteListFragment: FavoriteFragment? = null

        /**
         * Filled-star rule: btnStar0 is always selected, and picking star N also selects every
         * lower star and sets rate to N + 1. Picking btnStar2, for example, selects stars 0 to 2
         * and gives rate 3.
         */
        private fun onRateClick(activity: ReadingFortuneActivity, view: View) {
            activity.binding.incRateFortune.apply {
                btnStar0.isSelected = true
                if (view == btnStar0) {
                    btnStar1.isSelected = false
                    btnStar2.isSelected = false
                    btnStar3.isSelected = false
                    btnStar4.isSelected = false
                    // If the view is none of the five stars, only btnStar0 is selected and rate
                    // keeps its old value.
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
         * A null response does nothing at all, not even the favorites refresh.
         */
        private fun onSetFavoriteResult(
            activity: ReadingFortuneActivity,
            response: CoreApiResponseBody?
        ) {
            response?.let { coreResult ->
                if (coreResult.flag == CoreResponseTypes.SUCCESS.flag) {
                    inboxListFragment?.getReadingList()
                    // The toggle has to run before setFavorite, which reads the new selected
                    // state. An unselected button becomes selected and stores 1.
                    activity.binding.imgBtnFavorite.isSelected =
                        !activity.binding.imgBtnFavorite.isSelected
                    fortuneModel?.setFavorite(if (activity.binding.imgBtnFavorite.isSelected) 1 else 0)
                } else {
                    showSnackBarError(activity.binding.mainLayout, coreResult.message)
                }
                // This runs after both success and an error flag, so the favorites list is rebuilt
                // either way.
                favoriteListFragment?.setAdapter()
            }
        }

        private fun onSetFavoriteFailure(
            activity: ReadingFortuneActivity,
            error: CoreResult.Error?
        ) {
            // A null error shows no snackbar.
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
    }

    /**
     * Stays 0 until a star is clicked; after that it holds a value from 1 to 5.
     */
    private var rate: Int = 0
    lateinit var binding: ActivityReadingFortuneBinding
    private var fortunePhotoInfo: SubsProductModel? = null
    private var fortunePhotoUrl: String? = null
    private var chatBotBannerEvent: Events? = null
    private var productType: ProductType? = null

    private fun sendFateCardEvent() {
        // Only tarot readings log this event; other product types send nothing.
        if (productType == ProductType.tarot) {
            val events = Events.FateCardTarotPageClick
            viewModel.firebaseAnalyticsHelper.logUiEventName(
                events.eventName,
                "ReadingFortuneActivity",
                events.eventAdjustId
            )
        }
    }

    private fun setAdContainer() {
        // Hand readings get the ad container even when the page ad for this view is off. The
        // second argument is true only for users who are not signed in.
        if (viewModel.isPageAdActive(PageAdType.ReadingDetailView) || productType == ProductType.handreading) {
            MainApplication.instance?.adsManager?.setAdContainer(
                binding.adContainer,
                !viewModel.preferenceStorage.isUserSignedIn()
            )
        }
    }

    private fun setChatBotBanner() {
        // The three texts change together for each type. kahve and drinkforme share the coffee
        // texts.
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
                // chatBotBannerEvent is not reset here, so it keeps any earlier value, or null if
                // none was set.
                binding.incChatBotBanner.chatBotBanner.visibility = View.GONE
            }
        }
    }


    private fun setFateCardForFortune() {

        // Only the exact value "1" picks the first variant. Any other value falls through to the
        // second one.
        if (viewModel.firebaseRemoteConfigDataSource.oneDrawTarotABTest() == "1") {
            binding.incFateCard.tvTitleTarotFate.text = getString(R.string.oneDrawTarotReadingPageTitle1)
            binding.incFateCard.tvDesc.text = getString(R.string.oneDrawTarotReadingPageText1)
        }
        else {

            // The second variant has no title, so the description is enlarged to 18sp to stand in
            // for it.
            binding.incFateCard.tvTitleTarotFate.visibility = View.GONE
            binding.incFateCard.tvDesc.textSize = 18f
            binding.incFateCard.tvDesc.text = getString(R.string.oneDrawTarotReadingPageText2)
        }

    }

    private fun setFortunePhoto() {
        binding.incFortuneImage.apply {

            // When the product is not enabled, the whole photo card keeps its current state and
            // gets no click listeners.
            if (fortunePhotoInfo?.isEnabled() == true) {

                clDreamImage.visibility = View.VISIBLE

                // A non-empty URL means the photo already exists. The creation widgets are hidden
                // and the result is shown instead.
                if (!fortunePhotoUrl.isNullOrEmpty()) {
                    // Views not named in a branch keep whatever visibility they had before, so the
                    // two branches are not mirror images.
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
                        // Unlike durugoru, these types show no social share row.
                        ProductType.drinkforme, ProductType.kahve -> {
                            tvFortunePhotoGeneratedText.visibility = View.VISIBLE
                            imgShare.visibility = View.VISIBLE
                            tvFortunePhotoGenerateSmallTitle.visibility = View.VISIBLE
                            tvFortunePhotoGeneratedText.text =
                                getString(R.string.readingPicAfterBannerText)
                            imgBgDreamImage.setImageResource(R.drawable.bg_fortune_photo_card_read)
                        }

                        else -> {
                            // Any other type, including null, is treated like dream_photo.
                            tvDreamGenerateSmallTitle.visibility = View.VISIBLE
                            tvDreamGenerateTitle.visibility = View.VISIBLE
                            lnSocialShare.visibility = View.VISIBLE
                            imgBgDreamImage.setImageResource(R.drawable.bg_dream_photo_card)
                        }
                    }

                    imgDreamPhoto.visibility = View.VISIBLE
                    // Picasso loads the URL asynchronously. The card is visible before the image
                    // arrives.
                    Picasso.get().load(fortunePhotoUrl).into(imgDreamPhoto)
                    // Tapping the card opens the photo only in this branch, because it needs a
                    // URL.
                    clDreamImage.setOnClickListener { view ->
                        onFortunePhotoClick(this@ReadingFortuneActivity, view)
                    }

                } else {
                    tvDreamGenerateSmallTitle.visibility = View.GONE
                    tvFortunePhotoGeneratedText.visibility = View.GONE
                    // This price fills the placeholder in the per-type button strings below.
                    val price = fortunePhotoPrice
                    when (productType) {
                        ProductType.drinkforme, ProductType.kahve -> {
                            tvFortunePhotoGenerateTitle.visibility = View.VISIBLE
                            // INVISIBLE still takes up layout space, whereas GONE would shift the
                            // neighbouring views.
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
                // These listeners are attached in both branches. When a photo exists, btnCreate is
                // hidden, so its listener cannot be reached from the UI.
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


}
