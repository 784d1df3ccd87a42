/*
 * Runs the app's ads: a bottom banner, interstitial and rewarded ads through AppLovin MAX, a
 * full-page music ad in a dialog fragment, ironSource ad-quality setup and Adjust revenue
 * reporting. Building the object starts the MAX SDK. Its completion callback loads the banner and,
 * if startCache already handed over an activity, preloads the full-screen formats; a startCache
 * call made after initialization preloads them directly. Banner and interstitial requests first
 * wait for an AdsAmazon result, and its key and value are set as a local extra parameter on the
 * MAX ad. Load, show, dismiss, reward and failure states go out through the onAdStatus,
 * onAdMacroMusicStatus and onBannerCloseClick callbacks. The premium flag in preferences stops
 * caching, interstitials and the banner.
 */
package com.melvolio.app.manager

import app.ads.FullPageAdDialogFragment
import adload.AdLoader
import androidx.core.content.ContextCompat
import admodel.AdData
import admodel.AdError
import admodel.Gender
import admodel.RelationshipStatus
import admodel.Theme
import adtracking.AdEventTracker
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkUtils
import com.melvolio.app.R
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper
import com.melvolio.app.util.enums.AdStatusType
import com.melvolio.app.util.enums.Events
import com.melvolio.app.util.enums.Language
import com.melvolio.app.util.enums.RelationStatus
import com.melvolio.app.util.enums.RewardedAdType
import com.melvolio.app.util.enums.UIMode
import com.melvolio.app.util.enums.UserGender
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.startapp.sdk.adsbase.StartAppSDK
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import timber.log.Timber

/**
 * One instance holds a single banner view, the latest interstitial and rewarded ad, and one music
 * ad fragment, so each later create call replaces the earlier reference.
 */
class AdsManager(
    context: Context?,
    preferences: PreferenceStorage,
    firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) {


    //region - variables
    private var activity: Activity? = null

    /**
     * Nullable and replaceable through setContext. amazonAds was built from the constructor
     * argument and keeps that context.
     */
    private var context: Context? = null
    private var preferences: PreferenceStorage
    private var firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource
    private var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    //Banner
    private var adView: MaxAdView? = null

    //Interstitials
    private var interstitialAd: MaxInterstitialAd? = null

    //Rewarded
    private var rewardedAd: MaxRewardedAd? = null

    //Splash
    private var appOpenAdsManager: AppOpenAdsManager? = null

    /**
     * The interstitial and rewarded listeners both report here, so a receiver cannot tell from the
     * value alone which format changed state.
     */
    private var onAdStatus: ((AdStatusType) -> Unit)? = null
    /**
     * Invoked with true when the close button that showBanner adds over the banner is tapped;
     * hiding the banner is left to the receiver.
     */
    private var onBannerCloseClick: ((Boolean) -> Unit)? = null
    /**
     * Receives the music ad's states only; MAX formats use onAdStatus.
     */
    private var onAdMacroMusicStatus: ((AdStatusType) -> Unit)? = null

    private val amazonAds = AdsAmazon(context)

    private val adBannerId = "YOUR_BANNER_AD_UNIT_ID"
    private val adInterstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    private val adRewardedId = "YOUR_REWARDED_AD_UNIT_ID"
    private val appKey = "YOUR_IRONSOURCE_APP_KEY"

    /**
     * Set to true only by the banner's onAdLoaded and never reset here. It decides whether
     * setAdContainer shows or hides the banner, and whether auto-refresh can be started or
     * stopped.
     */
    private var isBannerLoaded = false
    /**
     * Read by showBanner each time it rebuilds the close button.
     */
    private var isHideCloseButton = false
    private var mmAdFragment: FullPageAdDialogFragment? = null
    /**
     * Shared by the banner, interstitial and rewarded ads: each impression's revenue is reported
     * to Adjust in USD, tagged with the mediated network, ad unit and placement.
     */
    private val revenueListener = MaxAdRevenueListener { ad: MaxAd ->
        val adRevenue = ad.revenue
        val adjustAmazonAdChannel = AdjustAdRevenue("applovin_max_sdk")
        adjustAmazonAdChannel.setRevenue(adRevenue, "USD")
        adjustAmazonAdChannel.setAdRevenueNetwork(ad.networkName)
        adjustAmazonAdChannel.setAdRevenueUnit(ad.adUnitId)
        adjustAmazonAdChannel.setAdRevenuePlacement(ad.placement)
        Adjust.trackAdRevenue(adjustAmazonAdChannel)
    }

    //endregion

    //region - initialize
    init {
        this.context = context
        this.preferences = preferences
        this.firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource
        this.firebaseAnalyticsHelper = firebaseAnalyticsHelper

        // The same setup runs again in premiumUserInit; a change to one copy should be mirrored in
        // the other.
        AudienceNetworkInitializeHelper.initialize(context)
        AppLovinPrivacySettings.setHasUserConsent(true, context)
        val sdkInstance = AppLovinSdk.getInstance(context)
        // When no user ID is stored, "0" is sent as the identifier, while the music ad falls back
        // to "1".
        sdkInstance.userIdentifier = getPreferences().getUserID() ?: "0"
        sdkInstance.mediationProvider = "max"
        sdkInstance.settings.isMuted = true

        // The callback runs once the SDK is ready. activity is non-null only if startCache ran
        // earlier and found the SDK uninitialized, so this is where that deferred preload happens.
        sdkInstance.initializeSdk {
            if (!isPremium()) {
                try {
                    activity?.let { startCache(it) }
                    loadBanner()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    //endregion

    //region - *Separate Functions

    fun hideBanner() {
        // Only hides the container. For non-premium users the banner keeps loading and refreshing
        // while it is not visible.
        adContainer?.visibility = View.GONE
        if (isPremium()) {
            stopAutoRefresh()
        }
    }

    /**
     * Repeats the constructor's setup but skips its premium check in the callback. startCache
     * still returns early for premium users, so here only loadBanner does work for them.
     */
    fun premiumUserInit() {
        AudienceNetworkInitializeHelper.initialize(context)
        AppLovinPrivacySettings.setHasUserConsent(true, context)
        val sdkInstance = AppLovinSdk.getInstance(context)
        sdkInstance.userIdentifier = getPreferences().getUserID() ?: "0"
        sdkInstance.mediationProvider = "max"
        sdkInstance.settings.isMuted = true

        sdkInstance.initializeSdk {
            try {
                activity?.let { startCache(it) }
                loadBanner()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var adContainer: RelativeLayout? = null

    fun resetBannerPlacement() {
        // Sets the default placement without reloading. The next showBanner with the default
        // placement then sees a difference in setBannerPlacement and triggers a reload.
        adView?.setPlacement(RewardedAdType.MelvolioBanner.toString())
    }

    fun setAdContainer(
        container: RelativeLayout,
        isHideCloseButton: Boolean = false,
        placement: String = RewardedAdType.MelvolioBanner.toString()
    ) {
        adContainer = container
        this.isHideCloseButton = isHideCloseButton

        // A banner that has not loaded yet stays hidden; loadBanner's onAdLoaded later calls
        // showBanner, which puts it into this container.
        if (isBannerLoaded) {
            showBanner(placement)
        } else {
            hideBanner()
        }
    }

    fun setBannerPlacement(placement: String) {
        // The default placement is swapped for the user ID; any other placement string is used as
        // given.
        val newPlacementID =
            if (placement == RewardedAdType.MelvolioBanner.toString()) java.lang.String.valueOf(preferences.getUserID())
                else placement
        // Reloads only when the placement actually changes, so repeated showBanner calls with the
        // same placement don't request a new ad each time. Trace: loadBanner sets the default
        // placement, its onAdLoaded calls showBanner with it, and this swaps in the user ID and
        // reloads; the second onAdLoaded passes the user ID, which matches, so no further reload
        // happens.
        if (adView?.placement != newPlacementID) {
            adView?.setPlacement(newPlacementID)
            adView?.loadAd()
        }
    }

    fun showBanner(placement: String = RewardedAdType.MelvolioBanner.toString()) {
        // The container is made visible before the premium check, so premium users briefly get a
        // visible container that hideBanner then sets to GONE.
        adContainer?.visibility = View.VISIBLE
        if (isPremium()){
            hideBanner()
            stopAutoRefresh()
            return
        }

        // Before loadBanner has run there is no view to place, and the container stays visible but
        // empty.
        adView ?: return

        setBannerPlacement(placement)

        val bannerCloseButton = ImageButton(context)
        // Sizes are raw pixels, not dp: a 100 by 100 button 20 px from the right, with a negative
        // top margin that lifts it 20 px above the container's top edge.
        val bannerCloseButtonParams = RelativeLayout.LayoutParams(100, 100)
        bannerCloseButtonParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        bannerCloseButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        bannerCloseButtonParams.rightMargin = 20
        bannerCloseButtonParams.topMargin = -20
        bannerCloseButton.layoutParams = bannerCloseButtonParams
        bannerCloseButton.background = ContextCompat.getDrawable(bannerCloseButton.context,
            R.drawable.btn_ad_close)

        //close button click listener
        bannerCloseButton.setOnClickListener {
            onBannerCloseClick?.invoke(true)
        }

        //visibility
        bannerCloseButton.visibility = if (isHideCloseButton) View.GONE else View.VISIBLE

        // Without a container, the placement still updates and auto-refresh still starts; only the
        // view attachment is skipped.
        adContainer?.let { container ->

            if (adView?.parent != null) {
                (adView?.parent as ViewGroup).removeView(adView)
            }

            container.setBackgroundColor(Color.TRANSPARENT)
            // Clears the previous close button and anything else, so repeated calls leave one
            // banner and one button.
            container.removeAllViewsInLayout()
            container.addView(adView)
            container.addView(bannerCloseButton)
            container.visibility = View.VISIBLE
        }

        // Resumes refresh that hideBanner or stopAutoRefresh may have paused; before the first
        // load this does nothing.
        startAutoRefresh()
    }

    fun startAutoRefresh(placement: String? = null) {
        if (isBannerLoaded) {
            adView?.startAutoRefresh()
        }
    }

    fun stopAutoRefresh(placement: String? = null) {
        if (isBannerLoaded) {
            // Asks MAX to pause refresh at once rather than letting the banner's current refresh
            // cycle finish first.
            adView?.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            adView?.stopAutoRefresh()
        }
    }

    private fun createInterstitialAd(
        activity: Activity,
        isAutoShow: Boolean = true,
        placement: String? = null
    ) {
        val activity = activity
        // The MAX ad is created only after the AdsAmazon result arrives, so interstitialAd stays
        // unset, or holds the previous ad, until then; a showInterstitial call in that gap starts
        // another request.
        amazonAds.requestInterstitial(object : AdsAmazon.AdsAmazonListener {
            override fun onResult(result: AdsAmazon.Result) {

                val ad = MaxInterstitialAd(adInterstitialId, activity)
                var isAutoShowParam = isAutoShow
                var retryAttempt = 0.0

                // Starts the auto-show window. If the ad loads after getAdLoadingTimeoutMillis has
                // passed, it is cached but not shown, so a late load doesn't interrupt the user.
                Handler(Looper.getMainLooper()).postDelayed({
                    isAutoShowParam = false
                }, getAdLoadingTimeoutMillis())

                ad.setRevenueListener(revenueListener)
                ad.setListener(object : MaxAdListener {
                    override fun onAdLoaded(maxAd: MaxAd) {
                        onAdStatus?.invoke(AdStatusType.READY)
                        if (isAutoShowParam) {
                            ad.showAd(placement)
                        }
                        // Cleared after the first load, so the reloads started from onAdHidden or
                        // onAdDisplayFailed only refill the cache and never show on their own.
                        isAutoShowParam = false
                    }

                    override fun onAdDisplayed(maxAd: MaxAd) {
                        onAdStatus?.invoke(AdStatusType.SHOWING)
                    }

                    override fun onAdHidden(maxAd: MaxAd) {

                        onAdStatus?.invoke(AdStatusType.DISMISS)
                        // Reloads straight after a dismissal so the next showInterstitial finds a
                        // ready ad.
                        ad.loadAd()
                    }

                    override fun onAdClicked(maxAd: MaxAd) {

                    }

                    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

                        // Counts failures for this ad object and is not reset on success. Attempts
                        // 1 to 4 retry after 2, 4, 8 and 16 seconds; the fifth failure reports
                        // FAILED and stops retrying.
                        retryAttempt++

                        if (retryAttempt <= 4) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                ad.loadAd()
                            }, getDelayMillis(retryAttempt))
                        } else {
                            onAdStatus?.invoke(AdStatusType.FAILED)
                        }
                    }

                    override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {
                        ad.loadAd()
                    }
                })
                // Hands the AdsAmazon result to MAX before the first load so it is part of that
                // request.
                ad.setLocalExtraParameter(result.key, result.value)
                ad.loadAd()

                interstitialAd = ad
            }
        })
    }

    private fun createRewardedAd(
        activity: Activity, isAutoShow: Boolean = true, placement: String? = null
    ) {
        // MAX returns the same rewarded instance for a given ad unit ID, so each call installs a
        // new listener on the shared ad, replacing the previous one.
        val ad = MaxRewardedAd.getInstance(adRewardedId, activity)
        var isAutoShowParam = isAutoShow
        var retryAttempt = 0.0

        // Same auto-show window as the interstitial, but it starts immediately because the
        // rewarded path has no AdsAmazon step.
        Handler(Looper.getMainLooper()).postDelayed({
            isAutoShowParam = false
        }, getAdLoadingTimeoutMillis())

        ad.setRevenueListener(revenueListener)
        ad.setListener(object : MaxRewardedAdListener {
            override fun onAdLoaded(maxAd: MaxAd) {

                onAdStatus?.invoke(AdStatusType.READY)
                if (isAutoShowParam) {
                    ad.showAd(placement)
                }
                isAutoShowParam = false
            }

            override fun onAdDisplayed(maxAd: MaxAd) {

                onAdStatus?.invoke(AdStatusType.SHOWING)
            }

            override fun onAdHidden(maxAd: MaxAd) {

                onAdStatus?.invoke(AdStatusType.DISMISS)
                ad.loadAd()
            }

            override fun onAdClicked(maxAd: MaxAd) {

            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

                retryAttempt++
                if (retryAttempt <= 4) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        ad.loadAd()
                    }, getDelayMillis(retryAttempt))
                } else {

                    onAdStatus?.invoke(AdStatusType.FAILED)
                }
            }

            override fun onAdDisplayFailed(maxAd: MaxAd, error: MaxError) {

                ad.loadAd()
            }

            // WATCHED is reported separately from DISMISS. A completed view usually yields both,
            // and only WATCHED means the reward was earned.
            override fun onUserRewarded(p0: MaxAd, p1: MaxReward) {
                onAdStatus?.invoke(AdStatusType.WATCHED)
            }
        })
        ad.loadAd()

        rewardedAd = ad
    }

    /**
     * If the SDK is not ready yet, the activity is only stored and the constructor's init callback
     * does the caching later; calling this after premium starts does nothing.
     */
    fun startCache(activity: Activity) {
        if (isPremium()) {
            return
        }
        if (AppLovinSdk.getInstance(context).isInitialized) {
            macroMusic()
            ironSourceInit()
            // Both formats are preloaded with auto-show off, so they sit ready until showRewarded
            // or showInterstitial is called.
            createRewardedAd(activity, false)
            createInterstitialAd(activity, false)
            appOpenAdsManager = AppOpenAdsManager(context, preferences, firebaseRemoteConfigDataSource)
            StartAppSDK.setTestAdsEnabled(true)
        } else {
            this.activity = activity
        }
    }

    fun showInterstitial(activity: Activity, placement: String? = null) {
        if (isPremium()) {
            return
        }
        // Shows a ready cached ad right away. Otherwise it creates a fresh one with auto-show on,
        // and it appears only if it loads within the timeout window.
        interstitialAd?.let {
            if (it.isReady) {
                it.showAd(placement)
                return
            }
        }
        createInterstitialAd(activity, placement = placement)
    }

    /**
     * Unlike showInterstitial, this has no premium check, so rewarded ads are served to premium
     * users too.
     */
    fun showRewarded(activity: Activity, placement: String? = null) {
        rewardedAd?.let {
            if (it.isReady) {
                it.showAd(placement)
                return
            }
        }
        createRewardedAd(activity, placement = placement)
    }

    private fun loadBanner() {
        // The view exists before the AdsAmazon result arrives, so showBanner can place it, still
        // unloaded, in the meantime.
        adView = MaxAdView(adBannerId, context)

        amazonAds.requestBanner(object : AdsAmazon.AdsAmazonListener {
            override fun onResult(result: AdsAmazon.Result) {
                adView?.let { adView ->
                    adView.setRevenueListener(revenueListener)
                    adView.setListener(object : MaxAdViewAdListener {
                        override fun onAdExpanded(p0: MaxAd) {}

                        override fun onAdCollapsed(p0: MaxAd) {}

                        override fun onAdLoaded(maxAd: MaxAd) {
                            isBannerLoaded = true
                            // Passing the current placement lets setBannerPlacement decide whether
                            // the first loaded banner needs a reload under the user-ID placement.
                            showBanner(adView.placement)
                        }

                        override fun onAdDisplayed(p0: MaxAd) {}

                        override fun onAdHidden(p0: MaxAd) {}

                        override fun onAdClicked(p0: MaxAd) {}

                        override fun onAdLoadFailed(p0: String, p1: MaxError) {}

                        override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {}
                    })
                    val isTablet = AppLovinSdkUtils.isTablet(adView.context)
                    // The height follows MAX's standard banner sizes, 90 dp on tablets and 50 dp
                    // on phones, converted to pixels for the layout params.
                    val heightDp = if (isTablet) 90 else 50
                    val heightPx = AppLovinSdkUtils.dpToPx(adView.context, heightDp)
                    val params =
                        RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            heightPx)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
                    adView.layoutParams = params
                    adView.setBackgroundColor(Color.BLACK)
                    adView.setExtraParameter("adaptive_banner", "true")
                    adView.setLocalExtraParameter(result.key, result.value)
                    // Always starts on the default placement; the showBanner call in onAdLoaded
                    // moves it to the user ID.
                    adView.setPlacement(RewardedAdType.MelvolioBanner.toString())
                    adView.loadAd()
                    adView.startAutoRefresh()
                }
            }
        })
    }
    //endregion

    //region - Macro Music
    private fun macroMusic() {
        // The flag in preferences is cleared so other code reading it does not offer a music ad
        // that will never load.
        if (!isAvailableMacroMusic()) {
            getPreferences().setShowMacroMusic(false)
            return
        }

        val userID = getPreferences().getUserID() ?: "1"
        val appLangCode = Language.TR.value
        val userAge = getUserAge()
        val userGenderId = getGenderForMM()
        val userRelationshipStatus = getRelationStatus()


        // Shared by the closures below. onRewardedCallback sets it, and the shown callback reads
        // and resets it, so a close that reports an error after the reward still counts as
        // watched.
        var isRewarded = false

        val data = AdData(userID,
            "TR",
            appLangCode,
            "YOUR_MM_API_KEY",
            "home_page",
            userAge,
            null,
            userGenderId,
            userRelationshipStatus,
            3,

            onAdLoadedRewardedApiCallback = { adInfo ->
                onAdMacroMusicStatus?.invoke(AdStatusType.READY)
                getPreferences().setShowMacroMusic(true)
                showToastMessage("AD LOADED" + adInfo.describe())
            },

            onAdShownRewardedApiCallback = { adInfo, adError ->

                getPreferences().setShowMacroMusic(false)

                if (adError == null) {

                    onAdMacroMusicStatus?.invoke(AdStatusType.WATCHED)
                    sendAdEvent(Events.ADMusicPageSuccess)
                    sendAdEvent(Events.ADMusicPageSuccess2)

                } else {

                    // Cancellation is found by equality against an AdError built from that code.
                    // Any other error counts as a plain close and is judged by isRewarded.
                    val isCanceled = adError == AdError("user-cancelled-error")
                    val error = adError.message

                    if (isCanceled) {

                        onAdMacroMusicStatus?.invoke(AdStatusType.DISMISS)
                        sendAdEvent(Events.ADMusicPageError)
                        sendAdEvent(Events.ADMusicPageError2)

                        showToastMessage("USER CANCELED THE AD $error")

                    } else {

                        if (isRewarded) {

                            onAdMacroMusicStatus?.invoke(AdStatusType.WATCHED)
                            sendAdEvent(Events.ADMusicPageSuccess)
                            sendAdEvent(Events.ADMusicPageSuccess2)

                        } else {

                            sendAdEvent(Events.ADMusicPageError)
                            sendAdEvent(Events.ADMusicPageError2)
                            onAdMacroMusicStatus?.invoke(AdStatusType.DISMISS)
                        }

                        showToastMessage("AD CLOSED WITH $error")
                    }
                }

                isRewarded = false
                loadMacroMusic()
            },

            onAdLoadFailedRewardedApiCallback = { error ->
                onAdMacroMusicStatus?.invoke(AdStatusType.FAILED)
                getPreferences().setShowMacroMusic(false)
                showToastMessage("AD LOAD FAILED WITH " + error.message)
            },

            onRewardedCallback = {
                isRewarded = true
                getPreferences().setShowMacroMusic(false)
                showToastMessage("AD REWARDED")
            })

        // Built once per startCache; showMacroMusic shows this same fragment each time, and
        // loadMacroMusic refills its ad after every show.
        mmAdFragment = FullPageAdDialogFragment(data)

        loadMacroMusic()
    }

    private fun loadMacroMusic() {
        val context = context ?: return
        val mmAdFragment = mmAdFragment ?: return
        // Each load gets a new tracker with an empty request ID; showMacroMusic replaces it with a
        // random UUID just before showing.
        mmAdFragment.eventTracker = AdEventTracker().also { tracker -> tracker.requestId = "" }
        // The ad SDK's own loading, which R8 had inlined here, runs in its stand-in.
        AdLoader.load(context, mmAdFragment.adData)
    }
    //endregion

    //region - iron source Init
    private fun ironSourceInit() {

        // Both callbacks only log; initialization failure is not reported to any caller.
        val initListener = object : ISAdQualityInitListener {

            override fun adQualitySdkInitSuccess() {
                Timber.d("")
            }

            override fun adQualitySdkInitFailed(isAdQualityInitError: ISAdQualityInitError, msg: String) {
                Timber.d("$isAdQualityInitError message: $msg")
            }
        }

        val builder = ISAdQualityConfig.Builder()
            .setAdQualityInitListener(initListener)
        val config = builder.build()

        builder.setTestMode(true)

        //Get IronSourceAdQuality singleton
        val sdk = IronSourceAdQuality.getInstance()

        //Initialize SDK with IronSource APP KEY
        sdk.initialize(context, appKey, config)
    }
    //endregion

    //region - *Variable Functions
    /*
    ****
    *Macro Music useful function
    */
    private fun getRelationStatus(): RelationshipStatus {
        var userRelationshipStatus = RelationshipStatus.NONE


        // A missing profile or an ID outside these nine values maps to NONE.
        when (getPreferences().getUserProfile()?.relationshipId) {
            RelationStatus.Platonic.id -> {
                userRelationshipStatus = RelationshipStatus.PLATONIC
            }

            RelationStatus.InARelationship.id -> {
                userRelationshipStatus = RelationshipStatus.IN_A_RELATIONSHIP
            }

            RelationStatus.Complicated.id -> {
                userRelationshipStatus = RelationshipStatus.COMPLICATED
            }

            RelationStatus.Engaged.id -> {
                userRelationshipStatus = RelationshipStatus.ENGAGED
            }

            RelationStatus.Divorced.id -> {
                userRelationshipStatus = RelationshipStatus.DIVORCED
            }

            RelationStatus.NewlyBrokeUp.id -> {
                userRelationshipStatus = RelationshipStatus.JUST_SEPARATED
            }

            RelationStatus.LivesSeparately.id -> {
                userRelationshipStatus = RelationshipStatus.LIVES_APART
            }

            RelationStatus.Married.id -> {
                userRelationshipStatus = RelationshipStatus.MARRIED
            }

            RelationStatus.Widowed.id -> {
                userRelationshipStatus = RelationshipStatus.WIDOW
            }

            else -> {
                userRelationshipStatus = RelationshipStatus.NONE
            }
        }

        return userRelationshipStatus
    }

    private fun getGenderForMM(): Gender {
        // Only the MALE ID gives MALE; a missing profile, missing gender or any other ID gives
        // FEMALE.
        val genderId = getPreferences().getUserProfile()?.genderId
        return if (genderId == UserGender.MALE.value) {
            Gender.MALE
        } else {
            Gender.FEMALE
        }
    }

    private fun getUserAge(): Int {
        // A missing age defaults to 19, and ages 15, 16 and 17 are raised to 19. For example, 16
        // becomes 19, while 14 and 18 stay as they are.
        var userAge = getPreferences().getUserProfile()?.age ?: 19

        if ((15 until 18).contains(userAge)) {
            userAge = 19
        }
        return userAge
    }

    private fun getUITheme(): Theme {
        // Any stored theme other than the LIGHT value, including an unset one, selects DARK.
        val isDarkMode = getPreferences().getTheme() != UIMode.LIGHT.value

        return if (isDarkMode) Theme.DARK else Theme.LIGHT
    }
    //endregion

    //region --> Ad Cooldown - Timeout
    //Returns how long after a load request a loaded ad may still be shown automatically, in milliseconds
    private fun getAdLoadingTimeoutMillis(): Long {
        // Converts the stored seconds value, so a setting of 10 gives 10000 ms for the auto-show
        // window.
        return TimeUnit.SECONDS.toMillis(getPreferences().getAdloadingTimeoutSeconds().toLong())
    }

    //Returns the duration in milliseconds between each ad load request if it fails
    private fun getDelayMillis(retryAttempt: Double): Long {
        //Takes the current retry cycle number and returns the corresponding delay in milliseconds
        return TimeUnit.SECONDS.toMillis(2.0.pow(min(4.0, retryAttempt)).toLong())
    }
    //endregion

    //region --> Checking
    private fun isPremium(): Boolean {
        // Read fresh on every call, so a premium change in preferences takes effect without
        // rebuilding this object.
        return getPreferences().isPremium()
    }

    private fun isAvailableMacroMusic(): Boolean {
        // Both conditions must hold: the app language must be TR, and the remote config must have
        // the feature enabled. A missing config entry counts as disabled.
        if (getPreferences().getAppLang() != Language.TR.value) return false
        return firebaseRemoteConfigDataSource.makromusicSettings()?.isEnabled ?: false
    }
    //endregion


    //region - *Getters / Setters and OPERATORS
    fun getPreferences(): PreferenceStorage {
        return preferences
    }

    fun getContext(): Context? {
        return context
    }

    fun getFirebaseAnalyticsHelper(): FirebaseAnalyticsHelper {
        return firebaseAnalyticsHelper
    }

    fun getFirebaseRemoteConfigDataSource(): FirebaseRemoteConfigDataSource {
        return firebaseRemoteConfigDataSource
    }

    fun getMmAdFragment(): FullPageAdDialogFragment? {
        return mmAdFragment
    }

    fun getOnAdMacroMusicStatus(): ((AdStatusType) -> Unit)? {
        return onAdMacroMusicStatus
    }

    fun getOnAdStatus(): ((AdStatusType) -> Unit)? {
        return onAdStatus
    }

    fun getOnBannerCloseClick(): ((Boolean) -> Unit)? {
        return onBannerCloseClick
    }

    fun getRevenueListener(): MaxAdRevenueListener {
        return revenueListener
    }


    fun setPreferences(preferences: PreferenceStorage) {
        // Every later premium, user and profile lookup goes through getPreferences, so it reads
        // from the replacement.
        this.preferences = preferences
    }

    fun setContext(value: Context?) {
        this.context = value
    }

    fun setFirebaseAnalyticsHelper(firebaseAnalyticsHelper: FirebaseAnalyticsHelper) {
        this.firebaseAnalyticsHelper = firebaseAnalyticsHelper
    }

    fun setFirebaseRemoteConfigDataSource(firebaseRemoteConfigDataSource: FirebaseRemoteConfigDataSource) {
        this.firebaseRemoteConfigDataSource = firebaseRemoteConfigDataSource
    }

    fun getCurrentBannerPlacementId(): String {
        // Falls back to the default placement name before loadBanner has created the view.
        return adView?.placement ?: RewardedAdType.MelvolioBanner.toString()
    }

    fun setMmAdFragment(mmAdFragment: FullPageAdDialogFragment?) {
        this.mmAdFragment = mmAdFragment
    }

    fun setOnAdMacroMusicStatus(onAdMacroMusicStatus: ((AdStatusType) -> Unit)?) {
        this.onAdMacroMusicStatus = onAdMacroMusicStatus
    }

    fun setOnAdStatus(onAdStatus: ((AdStatusType) -> Unit)?) {
        this.onAdStatus = onAdStatus
    }

    fun setOnBannerCloseClick(onBannerCloseClick: ((Boolean) -> Unit)?) {
        this.onBannerCloseClick = onBannerCloseClick
    }
    //endregion


    //region - *Events
    fun showMacroMusic(parentFragmentManager: FragmentManager) {
        // Does nothing until macroMusic has built the fragment; the theme is reapplied on each
        // show so the ad follows the current UI mode.
        mmAdFragment?.let {
            it.adTheme = getUITheme()
            it.eventTracker?.requestId = UUID.randomUUID().toString()
            it.show(parentFragmentManager, "mm_for_artists_ad")
        }
    }
    //endregion

    //region - *Send Events
    private fun sendAdEvent(event: Events) {
        // Every event is logged with "AdsManager" as its source and with the event's own Adjust
        // ID.
        firebaseAnalyticsHelper.logUiEventName(event.eventName, "AdsManager", event.eventAdjustId)
    }
    //endregion

    private fun showToastMessage(message: String) {
        // Messages are currently discarded
    }
}
