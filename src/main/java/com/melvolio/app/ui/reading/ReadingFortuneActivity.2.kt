package com.melvolio.app.ui.reading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvolio.app.R
import com.melvolio.app.databinding.ActivityReadingFortuneBinding
import com.melvolio.app.model.api.FateCardFortuneData
import com.melvolio.app.model.api.Preferences
import com.melvolio.app.model.api.PreferencesQuestionAnswer
import com.melvolio.app.model.coreApi.QuestionAnswer
import com.melvolio.app.ui.fortune.FortuneCreateViewModel
import com.melvolio.app.ui.main.CoreMainViewModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.ui.premium.PremiumViewModel
import com.melvolio.app.util.enums.Deeplink
import com.melvolio.app.util.enums.OfferIds
import com.melvolio.app.util.enums.ProductType
import com.melvolio.app.util.enums.UserPrefAnswer
import com.melvolio.app.util.enums.UserTypes
import com.melvolio.app.util.isGenie
import com.melvolio.app.util.overlayBitmap
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint
class ReadingFortuneActivity : Hilt_ReadingFortuneActivity() {
    private val readingFortuneViewModel: ReadingFortuneViewModel by viewModels()
    private val viewModel: MainViewModel by viewModels()
    val coreMainViewModel: CoreMainViewModel by viewModels()
    val coreReadingViewModel: CoreFortuneReadingViewModel by viewModels()
    private val fortuneCreateViewModel: FortuneCreateViewModel by viewModels()
    private val premiumViewModel: PremiumViewModel by viewModels()
    private lateinit var binding: ActivityReadingFortuneBinding
    private var productType: ProductType? = null
    private var textSize = 16f
    private var fortunePhotoProduct: com.revenuecat.purchases.Package? = null

    /**
     * Picks the photo offer by product type and returns its price label, or null when there are no
     * packages; fortunePhotoProduct is only replaced when a package exists.
     */
    private fun getFortunePhotoPrice(): String? {
        val offerId =
            if (productType == ProductType.durugoru) OfferIds.ClairvoyancePicBuy else OfferIds.ReadingPicBuy
        coreMainViewModel.inAppManager.getSubProductDetails(offerId.name)
        var price: String? = null
        val revCatPackages = premiumViewModel.inAppManager.revCatPackages
        if (revCatPackages.isNotEmpty()) {
            // Only the first package is used for both the label and the purchase.
            val singlePackage = revCatPackages.first()

            // Converts micros to units with a currency code, e.g. 4990000 micros in USD gives
            // "4.99 USD".
            price = "${
            singlePackage.product.price.amountMicros.div(1000000f)
            } ${singlePackage.product.price.currencyCode}"

            fortunePhotoProduct = singlePackage
        }
        return price
    }

    private fun getFortuneAnimation(productType: ProductType?) {
        when (productType) {
            ProductType.tarot -> binding.lottieReadingFortune?.setAnimation(R.raw.tarot_lottie)
            ProductType.durugoru -> binding.lottieReadingFortune?.setAnimation(R.raw.clairvoyance_lottie)
            else -> binding.lottieReadingFortune?.setVisibility(View.GONE)
        }
        // The listener set below reveals the reading content and hides the animation view once it
        // ends.
        binding.lottieReadingFortune?.g()
        binding.lottieReadingFortune?.c(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.clFortuneContent.setVisibility(View.VISIBLE)
                binding.lottieReadingFortune?.setVisibility(View.GONE)
            }
        })
    }

    /**
     * With a daily card, tarot and other products each get their own card view. Without one, the
     * choose-card prompt is shown, and non-tarot products get a different background and button
     * text.
     */
    private fun getFateCardView(isHaveDailyFateCard: Boolean?, fateCardFortuneData: FateCardFortuneData?) {
        shineEffectAnimation()
        if (isHaveDailyFateCard == true) {
            val imageUrl = getString(R.string.tarot_url)

            val cardId = fateCardFortuneData?.fateFortuneCardId?.let { getTarotId(it) }
            if (productType == ProductType.tarot) {
                binding.incFateCardRead.clTarotFateRead.setVisibility(View.VISIBLE)
                binding.incOneCard.clOtherFortunesFateCardRead.setVisibility(View.GONE)
                binding.incFateCard.clTarotFate.setVisibility(View.GONE)

                binding.incFateCardRead.tvSelectedFateCardName.setText(fateCardFortuneData?.fateFortuneCardName)
                // Locale.ENGLISH keeps the card id as ASCII digits whatever the device locale is.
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
        // Tapping the prompt opens the drawn card when one exists. Otherwise non-premium users go
        // to the chooser and premium users get an availability check.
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
            if (!viewModel.preferenceStorage.isPremium) {
                openChooseFateCard(fateCardFortuneData)
            } else {
                checkFateCardAvailability(fateCardFortuneData)
            }
        }

    }

    /**
     * Expects at least two answers and reads only the second one. Its answer textId wins over its
     * question textId, and the result is empty when both are null.
     */
    private fun getTextId(answers: ArrayList<QuestionAnswer>): String {
        return if (answers[1].answer != null) {
            answers[1].answer?.textId ?: ""
        } else if (answers[1].question != null) {
            answers[1].question?.textId ?: ""
        } else ""
    }

    private fun getTarotId(cardId: String?): Int {
        var id = 0
        // Null or empty ids give 0; a non-numeric id makes toInt throw. Example: "-5" becomes 105.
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
     * Every product except tarot shares the coffee fate-card link.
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
     * Products without a photo link get an empty string.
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
     * Only freemium users on a genie product can trigger this. It is true when the genie question
     * is unanswered or its count has reached the remote threshold. A missing count counts as 0,
     * e.g. 2 against a threshold of 3 gives false.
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
        val limit = 15
        val percent = "%"
        // Labels run from 100% in steps of 10; Turkish and Arabic put the percent sign first
        val listFontSize = Array(limit) { i ->
            val fontS = (i * 10 + 100).toString()
            if (isTrAr) "$percent$fontS" else "$fontS$percent"
        }
        val minTextSize = 16
        // Sizes run from 16 to 30, one per label, so textSize - 16 indexes listFontSize.
        val maxTextSize = minTextSize + limit - 1

        // The stored textSize must already be within 16..30 or this index is out of range.
        tvFontSize.setText(listFontSize[textSize.toInt() - 16])
        imgFontSizePlus.setOnClickListener {
            if (textSize < maxTextSize) {
                textSize += 1.0f
                binding.tvFalContent.setTextSize(textSize)
                binding.tvGenieContent.setTextSize(textSize)
                tvFontSize.setText(listFontSize[textSize.toInt() - minTextSize])
                // The new size is saved so it can be reused the next time this screen opens.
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

    private fun getShareText(): String {
        return when(productType){
            ProductType.drinkforme, ProductType.kahve    -> getString(R.string.readingPicSharedText)
            ProductType.durugoru        -> getString(R.string.clairvoyancePicSharedText)
            ProductType.dream_fortune   -> getString(R.string.dream_pic_share_text)
            else -> getString(R.string.readingPicSharedText)
        }
    }

    /**
     * Advances by one every 15 ms on a worker thread until it reaches progressBarId, e.g. 100
     * takes about 1.5 s. A null target gives 0, so completion runs at once. Completion runs on the
     * worker thread, not the main thread.
     */
    private fun getProgress(progressBarId: Int?, prgsRead: ProgressBar?, completion: () -> Unit) {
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
     * Blocks the calling thread until the download finishes. Picasso's get() is kept off the main
     * thread by the IO dispatcher. The app logo is placed at the bottom end at 5 percent.
     */
    private fun generateSaveImage(path: String): Bitmap {
        val image = runBlocking {
            withContext(Dispatchers.IO) { Picasso.get().load(path).get() }
        }
        return overlayBitmap(
            context = this,
            logoIcon = image,
            bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_melvolio_circle_logo),
            gravity = Gravity.END or Gravity.BOTTOM,
            percentage = 5
        )
    }

}
