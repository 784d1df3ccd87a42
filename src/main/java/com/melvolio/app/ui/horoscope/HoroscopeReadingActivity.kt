/*
 * Shows one horoscope reading passed in the intent, with a star rating panel, a text-size sheet
 * and today's date. When the reading's adWatchingStatus is 0, a full-screen WatchAdView covers the
 * reading. Tapping it shows either a server-supplied custom ad (MelvolioAdView) or a rewarded ad
 * with an AdWaitingView until the ad is ready. The ad manager reports rewarded-ad status back
 * through updateView, because the activity is registered as its listener. A watched or failed ad,
 * an expired wait timer and closing the custom ad all end in watchAd, which removes the overlays
 * and reports the ad read for fortuneId. The flag isClickAdWatch, the overlay fields, rate and
 * textSize are shared across these callbacks.
 */
package com.melvolio.app.ui.horoscope

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.manager.enums.AdStatusType
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.manager.enums.RewardedAdType
import com.melvolio.app.model.api.CustomAd
import com.melvolio.app.model.api.HoroscopeModel
import com.melvolio.app.ui.custom.AdWaitingView
import com.melvolio.app.ui.custom.AdWaitingViewClick
import com.melvolio.app.ui.custom.MelvolioAdView
import com.melvolio.app.ui.custom.MelvolioAdViewClick
import com.melvolio.app.ui.custom.WatchAdView
import com.melvolio.app.ui.custom.WatchAdViewClick
import com.melvolio.app.ui.fortune.question.QuestionAnswersActivity
import com.melvolio.app.util.LocaleUtils
import com.melvolio.app.util.RewardedAdListener
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.showSnackBarSuccess
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class HoroscopeReadingActivity : Hilt_HoroscopeReadingActivity(), RewardedAdListener {

    /**
     * Holds the ad manager, preference storage, analytics helper and the LiveData responses that
     * the rest of the activity uses.
     */
    internal val homeViewModel: HoroscopeReadingViewModel by viewModels()

    /**
     * These overlays are null while not attached to mainLayout. A non-null melvolioAdView also
     * blocks the back button.
     */
    var melvolioAdView: MelvolioAdView? = null
    var watchAdView: WatchAdView? = null
    var adWaitingView: AdWaitingView? = null
    /**
     * Kept between 16 and 30 in steps of 2 by the font sheet, and persisted to preferences.
     */
    var textSize: Float = 16f
    /**
     * A value of 0 means no star is chosen yet. The send button ignores the rating in that case.
     */
    var rate = 0
    /**
     * Stays empty when no model was passed. If the reading or its id is null, toString turns it
     * into the text "null".
     */
    var fortuneId = ""
    /**
     * Acts on the rewarded-ad status. DISMISS drops the wait overlay and resets the tap flag so
     * the user can try again. READY drops the wait overlay and shows the ad only if the user
     * already tapped. WATCHED logs an event and then, like FAILED, unlocks the reading. Any other
     * status is ignored.
     */
    override fun updateView() {
        if (homeViewModel.adManager.rewardedAdStatusType == AdStatusType.DISMISS) {
            isClickAdWatch = false
            adWaitingView?.let {
                it.timerDisable()
                this.findViewById<ConstraintLayout>(R.id.mainLayout).removeView(adWaitingView)
                adWaitingView = null
            }
        } else if (homeViewModel.adManager.rewardedAdStatusType == AdStatusType.READY) {
            adWaitingView?.let {
                it.timerDisable()
                this.findViewById<ConstraintLayout>(R.id.mainLayout).removeView(adWaitingView)
                adWaitingView = null
            }
            // Without a prior tap the loaded ad is not shown; it waits for the user's next tap.
            if (isClickAdWatch)
                homeViewModel.adManager.showRewardedAdProduct(ProductType.astroloji)
        } else if (homeViewModel.adManager.rewardedAdStatusType == AdStatusType.WATCHED || homeViewModel.adManager.rewardedAdStatusType == AdStatusType.FAILED) {
            if (homeViewModel.adManager.rewardedAdStatusType == AdStatusType.WATCHED) {
                homeViewModel.firebaseAnalyticsHelper.rewardedFortuneEvent(
                    ProductType.astroloji
                )
            }
            // FAILED reaches here too, so a failed ad still unlocks the reading.
            watchAd()
        }
    }


    /**
     * Set on the first watch tap so that later taps cannot start a second ad. Only a DISMISS
     * status in updateView clears it.
     */
    var isClickAdWatch = false

    companion object {

        /**
         * onCreate reads the same key as the literal "horoscope", so both must change together.
         */
        private const val EXTRA_HOROSCOPE = "horoscope"

        fun starterIntent(
            context: Context,
            horoscopeModel: HoroscopeModel? = null
        ): Intent {
            val starter =
                Intent(context, HoroscopeReadingActivity::class.java)
            // With no model no extra is added, and onCreate then leaves the reading views
            // unfilled.
            horoscopeModel?.let { model ->
                starter.putExtra(EXTRA_HOROSCOPE, model)
            }
            return starter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale is set before inflating so the layout picks up the saved app language. An
        // empty string is passed when no language is stored.
        LocaleUtils.setLocale(this,homeViewModel.preferenceStorage.appLang?:"")
        setContentView(R.layout.activity_horoscope_reading)
        theme.applyStyle(R.style.AppTheme_Custom, true)

        // An empty observer subscribes to sendLogResponse; its value is not used here.
        homeViewModel.sendLogResponse.observe(this) {}
        val body = intent.getParcelableExtra<HoroscopeModel>("horoscope")
        if (body != null) {
            findViewById<TextView>(R.id.tvReadingId).text = "#${body.reading?.fortuneId}"
            fortuneId = body.reading?.fortuneId.toString()
            // The drawable name is "colourful_" plus the lowercased sign, so "Aries" becomes
            // "colourful_aries". A null sign yields "colourful_null".
            val drawable = getSignImageDrawable(
                this,
                "colourful_${body.zodiacSigns?.zodiacSign?.lowercase(Locale.getDefault())}"
            )
            Glide
                .with(this)
                .load(drawable)
                .into(this.findViewById<ImageView>(R.id.imgSing))
            findViewById<TextView>(R.id.tvSing).text = body.zodiacSigns?.translation?.zodiacSign
            findViewById<TextView>(R.id.tvFalContent).text =
                Html.fromHtml(body.reading?.text.orEmpty())
            // A point of 0 shows the rating panel. Any other value, null included, hides
            // rateLayout and leaves fortuneController as the layout sets it.
            if (body.reading?.point == 0) {
                findViewById<LinearLayout>(R.id.fortuneController).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.rateLayout).visibility = View.VISIBLE
            } else {
                findViewById<ConstraintLayout>(R.id.rateLayout).visibility = View.GONE
            }
            // Status 0 locks the reading behind the watch overlay. Any other value, null included,
            // counts as already readable and may fire the unique-fortune event.
            if (body.reading?.adWatchingStatus == 0) {
                homeViewModel.preferenceStorage.horoscopeLineShow = true
                addWatchUI(
                    body.reading?.canReadByAd ?: false,
                    body.reading?.canReadByCredit ?: false,
                    body.reading?.creditAvailable ?: false,
                    body.customAd
                )
            } else {
                homeViewModel.preferenceStorage.horoscopeLineShow = false
                sendUniqueEvent()
            }

            findViewById<TextView>(R.id.tvFalContent).movementMethod =
                LinkMovementMethod.getInstance()
        }
        // The comment may be empty; only a missing star rating blocks sending.
        findViewById<Button>(R.id.buttonSendRate).setOnClickListener {
            if (rate > 0) {
                homeViewModel.sendFortuneRate(fortuneId, rate, findViewById<EditText>(R.id.etComment).text.toString())
            }
        }
        // Any response hides the rating panel and shows the server's message, or a fallback string
        // when that message is null.
        homeViewModel.reateFortuneRateResponse.observe(this) {
            findViewById<LinearLayout>(R.id.fortuneController).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.mainLayout).showSnackBarSuccess(
                it.serverMessage ?: getString(R.string.thanks_reviewing)
            )
        }
        findViewById<ImageButton>(R.id.imgBtnClose).setOnClickListener {
            // The read event is logged only when the credit manager reports a daily horoscope; the
            // screen closes either way.
            if (homeViewModel.creditManager.hasDailyHoroscope()) {
                homeViewModel.firebaseAnalyticsHelper.readFortuneEvent(
                    ProductType.astroloji
                )
            }
            finish()
        }
        // Formats the date as day, full month name and four-digit year, using the default locale.
        val sdf = SimpleDateFormat("dd MMMM yyyy")
        findViewById<TextView>(R.id.tvDate).text = sdf.format(Calendar.getInstance().time)
        // All five stars share one listener, which tells them apart by the clicked view.
        findViewById<ImageButton>(R.id.btnStar0).setOnClickListener(rateClickListiner)
        findViewById<ImageButton>(R.id.btnStar1).setOnClickListener(rateClickListiner)
        findViewById<ImageButton>(R.id.btnStar2).setOnClickListener(rateClickListiner)
        findViewById<ImageButton>(R.id.btnStar3).setOnClickListener(rateClickListiner)
        findViewById<ImageButton>(R.id.btnStar4).setOnClickListener(rateClickListiner)
        findViewById<ImageButton>(R.id.imgBtnFont).setOnClickListener {
            // The bottom sheet's lifecycle is tied to this activity, so it is dismissed with it.
            val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                customView(R.layout.layout_font, scrollable = true, horizontalPadding = true)
                cornerRadius(literalDp = 12f)
                lifecycleOwner(this@HoroscopeReadingActivity)
            }
            dialog.view.setBackgroundColor(resources.getColor(R.color.sign_bg))
            val customView = dialog.getCustomView()
            customView.findViewById<AppCompatImageButton>(R.id.imgPlus).setOnClickListener {
                // Each tap adds 2 up to 30. From 16 the reachable sizes are 16, 18, and so on to
                // 30, eight in all. At 30 a tap changes nothing.
                if (textSize < 30) {
                    textSize += 2f
                    findViewById<TextView>(R.id.tvFalContent).textSize = textSize
                    homeViewModel.preferenceStorage.textSize = textSize
                }
            }
            customView.findViewById<AppCompatImageButton>(R.id.imgMinues).setOnClickListener {
                // This step mirrors the plus button: it subtracts 2 down to the floor of 16.
                if (textSize > 16) {
                    textSize -= 2f
                    findViewById<TextView>(R.id.tvFalContent).textSize = textSize
                    homeViewModel.preferenceStorage.textSize = textSize
                }
            }
        }
        // A stored 0 is treated as unset and replaced by 16. A nonzero stored value is used as is.
        textSize = homeViewModel.preferenceStorage.textSize
        if (homeViewModel.preferenceStorage.textSize == 0f) {
            textSize = 16f
        }
        findViewById<TextView>(R.id.tvFalContent).textSize = textSize

        // Once the server answers the ad-read request, the preferences mark the horoscope ad as
        // watched and hide the line.
        homeViewModel.getFortuneReadingWithAd.observe(this) {
            homeViewModel.preferenceStorage.horoscopeWatchAd = true
            homeViewModel.preferenceStorage.horoscopeLineShow = false
        }

    }

    /**
     * While the custom ad overlay is showing, back presses do nothing. closeCustomAd nulls the
     * field, which enables back again.
     */
    override fun onBackPressed() {
        melvolioAdView?.let {
        } ?: run {
            super.onBackPressed()
            if (homeViewModel.creditManager.hasDailyHoroscope()) {
                homeViewModel.firebaseAnalyticsHelper.readFortuneEvent(
                    ProductType.astroloji
                )
            }
            finish()
        }

    }

    /**
     * Lays a full-screen WatchAdView over mainLayout. It passes along the reading's ad and credit
     * flags plus premium text, premium status, fortune cost and theme, falling back to an empty
     * theme string.
     */
    private fun addWatchUI(
        isAdWatch: Boolean,
        isCredit: Boolean,
        canAvaliable: Boolean,
        customAd: CustomAd?
    ) {
        watchAdView = WatchAdView(this, null, object : WatchAdViewClick {
            override fun watchAdd() {
                // On the first tap a server-supplied custom ad is preferred. Otherwise a rewarded
                // ad is requested with this activity as listener, and the wait overlay covers the
                // screen until updateView sees READY or DISMISS.
                if (!isClickAdWatch) {
                    customAd?.let {
                        this@HoroscopeReadingActivity.addCustomAdView(it)
                    } ?: kotlin.run {
                        homeViewModel.adManager.setRewardedAdListener(this@HoroscopeReadingActivity)
                        homeViewModel.adManager.setRewardedType(RewardedAdType.AstrologyRewarded)
                        homeViewModel.adManager.showRewardedAdProduct(
                            ProductType.astroloji
                        )
                        addWaitiginAdUI()
                    }
                }
                isClickAdWatch = true
            }

            override fun useCredit() {
            }


            override fun premiumButtonClick() {
                homeViewModel.firebaseAnalyticsHelper.eventLog(getString(R.string.ReadingPremiumStart))
            }

            override fun reamingTimeButtonClick() {
            }

            override fun buyCredit() {
            }

            // Closing removes the overlay and leaves the screen without unlocking or reporting the
            // reading.
            override fun close() {
                this@HoroscopeReadingActivity.findViewById<ConstraintLayout>(R.id.mainLayout)
                    .removeView(watchAdView)
                finish()
            }

        }, ProductType.astroloji,
            isAdWatch,
            isCredit,
            homeViewModel.remoteConfigDataSource.premiumText,
            canAvaliable,
            homeViewModel.preferenceStorage.isPremium,
            homeViewModel.preferenceStorage.fortuneCost,
            homeViewModel.preferenceStorage.theme ?: ""
        )
        this.findViewById<ConstraintLayout>(R.id.mainLayout)
            .addView(
                watchAdView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
    }

    /**
     * The wait overlay counts down adloadingTimeoutSeconds from preferences. On expiry it unlocks
     * the reading through watchAd, the same as a watched ad.
     */
    private fun addWaitiginAdUI() {
        adWaitingView = AdWaitingView(this, null, object : AdWaitingViewClick {
            override fun timerFinished() {
                watchAd()

            }

            override fun buttonPremiumClick() {
                homeViewModel.firebaseAnalyticsHelper.eventLog(getString(R.string.AdLoadingPremiumStart))
            }
        },homeViewModel.preferenceStorage.adloadingTimeoutSeconds)
        this.findViewById<ConstraintLayout>(R.id.mainLayout)
            .addView(
                adWaitingView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
    }

    /**
     * Unlocks the reading. It removes both overlays, clears the rewarded ad and its listener so
     * updateView stops firing, reports the read with product astroloji and value 1, then checks
     * the unique-fortune event.
     */
    fun watchAd() {
        adWaitingView?.let {
            this.findViewById<ConstraintLayout>(R.id.mainLayout).removeView(adWaitingView)
        }
        this.findViewById<ConstraintLayout>(R.id.mainLayout).removeView(watchAdView)
        homeViewModel.adManager.rewardedNullAndListenerDismiss()
        homeViewModel.sendAdToReading(fortuneId, ProductType.astroloji, 1)
        sendUniqueEvent()
    }

    /**
     * Fires at most once per install: only while the user's fortune count is 0 and the flag is
     * unset. The flag is set before logging, so a repeat call does nothing.
     */
    private fun sendUniqueEvent() {
        if (homeViewModel.preferenceStorage.userFortuneCount == 0 && !homeViewModel.preferenceStorage.isUniqueFortune)  {
            homeViewModel.preferenceStorage.isUniqueFortune = true
            homeViewModel.firebaseAnalyticsHelper.uniqueFortuneComplete()
        }
    }

    /**
     * The custom ad's close button reports type 1 and unlocks the reading. Its link and end-frame
     * link report types 2 and 3 after opening the ad's URL.
     */
    fun addCustomAdView(customAd: CustomAd) {
        melvolioAdView = MelvolioAdView(this, null, object : MelvolioAdViewClick {
            override fun buttonClick() {
                closeCustomAd(customAd)
            }

            override fun customLinkClick() {
                openLinkAndSendData(customAd, 2)
            }

            override fun customLinkEndFrameClick() {
                openLinkAndSendData(customAd, 3)
            }
        }, customAd)
        this.findViewById<ConstraintLayout>(R.id.mainLayout)
            ?.addView(
                melvolioAdView,
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
    }

    /**
     * Both link kinds open endFrame with ACTION_VIEW, then report the click with the ad id, or -1
     * when the id is missing.
     */
    fun openLinkAndSendData(customAd: CustomAd, type: Int) {
        startActivity(Intent("android.intent.action.VIEW", Uri.parse(customAd.endFrame)))
        homeViewModel.customAdReport(
            fortuneId,
            type,
            ProductType.getCustomAdProductId(ProductType.astroloji),
            customAd.id ?: -1
        )
        // An empty observer subscribes to the report response; its value is not used.
        homeViewModel.customAdResponse.observe(this) {
        }
    }

    /**
     * Nulling melvolioAdView re-enables the back button. The close is reported as type 1 before
     * watchAd unlocks the reading.
     */
    fun closeCustomAd(customAd: CustomAd) {
        this@HoroscopeReadingActivity.findViewById<ConstraintLayout>(R.id.mainLayout)
            ?.removeView(melvolioAdView)
        melvolioAdView = null
        homeViewModel.customAdReport(
            fortuneId,
            1,
            ProductType.getCustomAdProductId(ProductType.astroloji),
            customAd.id ?: -1
        )
        homeViewModel.customAdResponse.observe(this) {
        }
        watchAd()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the custom ad's video on return, for example after a link opened another app.
        melvolioAdView?.videoResume()
    }

    /**
     * Star 0 is always selected. Tapping star N selects stars 0 through N, clears the rest and
     * sets rate to N + 1. For example, btnStar2 selects stars 0 to 2, clears 3 and 4, and sets
     * rate to 3.
     */
    private var rateClickListiner: View.OnClickListener = View.OnClickListener { v ->
        findViewById<ImageButton>(R.id.btnStar0).isSelected = true
        when (v) {
            findViewById<ImageButton>(R.id.btnStar0) -> {
                findViewById<ImageButton>(R.id.btnStar1).isSelected = false
                findViewById<ImageButton>(R.id.btnStar2).isSelected = false
                findViewById<ImageButton>(R.id.btnStar3).isSelected = false
                findViewById<ImageButton>(R.id.btnStar4).isSelected = false
                rate = 1
            }
            findViewById<ImageButton>(R.id.btnStar1) -> {
                findViewById<ImageButton>(R.id.btnStar1).isSelected = true
                findViewById<ImageButton>(R.id.btnStar2).isSelected = false
                findViewById<ImageButton>(R.id.btnStar3).isSelected = false
                findViewById<ImageButton>(R.id.btnStar4).isSelected = false
                rate = 2
            }
            findViewById<ImageButton>(R.id.btnStar2) -> {
                findViewById<ImageButton>(R.id.btnStar1).isSelected = true
                findViewById<ImageButton>(R.id.btnStar2).isSelected = true
                findViewById<ImageButton>(R.id.btnStar3).isSelected = false
                findViewById<ImageButton>(R.id.btnStar4).isSelected = false
                rate = 3
            }
            findViewById<ImageButton>(R.id.btnStar3) -> {
                findViewById<ImageButton>(R.id.btnStar1).isSelected = true
                findViewById<ImageButton>(R.id.btnStar2).isSelected = true
                findViewById<ImageButton>(R.id.btnStar3).isSelected = true
                findViewById<ImageButton>(R.id.btnStar4).isSelected = false
                rate = 4
            }
            findViewById<ImageButton>(R.id.btnStar4) -> {
                findViewById<ImageButton>(R.id.btnStar1).isSelected = true
                findViewById<ImageButton>(R.id.btnStar2).isSelected = true
                findViewById<ImageButton>(R.id.btnStar3).isSelected = true
                findViewById<ImageButton>(R.id.btnStar4).isSelected = true
                rate = 5
            }
        }
    }
}
