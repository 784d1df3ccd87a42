/*
 * Loads and shows AppLovin MAX rewarded and interstitial ads and reports their revenue to Adjust.
 * For the rewarded flow, initRewardedVideo and createRewardedAd build one rewarded ad, and
 * adLovinListener moves rewardedAdStatusType through READY, SHOWING, WATCHED or FAILED, calling
 * rewardedAdListener.updateView at each step. For the interstitial flow, showInterstitial checks
 * the tag, the user flag and a minimum interval, then either shows a ready ad or starts loading
 * one through initApplovinInterstitial. After an interstitial is displayed or fails to display, it
 * is destroyed and a new one is loaded. initAppLovinManager must run first, because
 * createRewardedAd does nothing while activity is null.
 */
package com.melvolio.app.manager

import android.app.Activity
import android.content.Context
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.manager.enums.AdStatusType
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.manager.enums.RewardedAdType
import com.melvolio.app.util.RewardedAdListener

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope

import org.jetbrains.anko.doAsync

import timber.log.Timber

class AdManager  @Inject constructor(var preferenceStorage: PreferenceStorage, var remoteConfigDataSource: FirebaseRemoteConfigDataSource, var context: Context) {



    /**
     * Set by initAppLovinManager; no rewarded ad is created while it is null. It is also used to
     * rebuild the interstitial and to look up the SDK configuration when revenue is reported.
     */
    var activity: Activity? = null

    var rewardedAdListener: RewardedAdListener? = null
    /**
     * Selects the placement and Adjust event tag for rewarded ads. It also decides which types
     * count as WATCHED after an interstitial outcome, and which types fall back to an interstitial
     * when the rewarded load fails.
     */
    var rewardedAdType: RewardedAdType? = null
    var maxRewardedAd: MaxRewardedAd? = null
    var maxInterstitialAd: MaxInterstitialAd? = null

    var productType: ProductType? = null

    var rewardedAdStatusType= AdStatusType.NOTLOAD
    var interstatilAdStatusType= AdStatusType.NOTLOAD

    /**
     * Set just before a ready interstitial is shown and read by getInterstitialTagWith.
     * initApplovinInterstitial clears it to "" after each new ad is built.
     */
    var interstitialTag:String = ""



    /**
     * Stores the activity and starts SDK initialization off the calling thread. The init callback
     * only logs, so nothing here waits for initialization before ads are created or loaded.
     */
    fun initAppLovinManager(activity: Activity) {

        this.activity = activity
        GlobalScope.doAsync {
            val sdk: AppLovinSdk = AppLovinSdk.getInstance(context)
            // Selects MAX as the mediation provider before initializeSdk is called.
            sdk.setMediationProvider("max")
            AppLovinSdk.initializeSdk(context, AppLovinSdk.SdkInitializationListener { configuration ->
                Timber.d("AppLovin SDK is initialized, start loading ads")
            })

        }
    }

    fun initRewardedVideo(rewardedAdTypes: RewardedAdType){
        rewardedAdType = rewardedAdTypes
        createRewardedAd()
    }

    fun createRewardedAd(){

        // When the user is not eligible for rewarded ads, no ad object is created, so
        // showRewardedAdProduct keeps returning false.
        if(!preferenceStorage.userRewarded){
            return
        }


        if(activity != null){
            // The rewarded ad is created once and then reused, so adLovinListener is attached only
            // once per instance.
            if(maxRewardedAd == null){
                maxRewardedAd = MaxRewardedAd.getInstance(APPLOVIN_REWARDED,activity)
                maxRewardedAd!!.setListener(adLovinListener)
            }

            // An ad that is already loaded is reported as READY at once. Otherwise the status
            // stays LOADING until adLovinListener.onAdLoaded runs.
            if(maxRewardedAd!!.isReady){
                rewardedAdStatusType = AdStatusType.READY
                callRewardedListener()
            }else{
                maxRewardedAd!!.loadAd()
                rewardedAdStatusType = AdStatusType.LOADING
            }
        }
    }



    /**
     * Does nothing when no listener is registered, for example right after
     * rewardedNullAndListenerDismiss.
     */
    fun callRewardedListener(){
        if(rewardedAdListener != null) {
            rewardedAdListener!!.updateView()
        }
    }

    fun setRewardedType(rewardedAdType: RewardedAdType?){
        this.rewardedAdType = rewardedAdType
    }


    /**
     * Returns true only if showAd was actually called. On the first call the ad is usually created
     * and starts loading here but is not ready yet, so the result is false. The caller should try
     * again after the listener reports READY.
     */
    fun showRewardedAdProduct(productType:ProductType): Boolean{
        this.productType = productType

        if(maxRewardedAd == null){
            initRewardedVideo(rewardedAdType ?: RewardedAdType.StandartRewarded)
        }
        val isReady = if (maxRewardedAd != null) {
            maxRewardedAd!!.isReady
        } else {
            false
        }

        if(isReady){
            showRewardedAdFinishOurView(productType)
        }

        return isReady
    }

    fun showRewardedAdFinishOurView(productType: ProductType){
        // Null and StandartRewarded both fall to "StandartRewarded". The same table is repeated in
        // onAdRevenuePaid, so the placement and the Adjust event token stay aligned only if both
        // tables are edited together.
        var tag  = when(rewardedAdType){
            RewardedAdType.QARewarded -> "QnARewarded"
            RewardedAdType.ExpressRewarded -> "ExpressRewarded"
            RewardedAdType.AstrologyRewarded -> "HoroscopeRewarded"
            RewardedAdType.TarotRewarded -> "TarotRewarded"
            RewardedAdType.ClairvoyanceRewarded -> "ClairvoyanceRewarded"
            RewardedAdType.CoffeeRewarded -> "CoffeeRewarded"
            RewardedAdType.ReduceTimerRewarded -> "ReduceTimerRewarded"
            RewardedAdType.WatchAndWinRewarded -> "WatchAndWinRewarded"
            RewardedAdType.BiorhythmRewarded -> "BiorhythmRewarded"
            RewardedAdType.LoveMatchRewarded -> "CompatibilityRewarded"
            RewardedAdType.GenieRewarded -> "GenieRewarded"
            else -> {
                "StandartRewarded"
            }
        }


        if (maxRewardedAd != null) {
            maxRewardedAd!!.showAd(tag)
        }
    }








    /**
     * The tags "Cin" and "SoruCevap" (compared ignoring case) skip the userInterstitial flag.
     * Every other tag needs that flag. For example, with adShowMinTime = 3 the gap is 3 × 60 ×
     * 1000 = 180000 ms, so a timed call 120000 ms after the last show returns false.
     */
    fun showInterstitial(tag: String, checkTime: Boolean, activity: Activity?): Boolean {


        if (!tag.equals("Cin", ignoreCase = true) && !tag.equals("SoruCevap", ignoreCase = true) && !preferenceStorage.userInterstitial) {
            return false
        }


        // Read once, so the time that is checked is the same time that gets stored on a successful
        // show.
        val cTime = System.currentTimeMillis()

        //Zaman varsa yeniden reklam gostermek dogru olmaz
        if (checkTime && cTime - preferenceStorage.interstitalShowTime < preferenceStorage.adShowMinTime * 1000 * 60) {
            return false
        }



        // Three cases: the ad is ready, so it is shown and true is returned; the ad exists but is
        // not loaded, so it is reloaded; or there is no ad yet, so one is built and loaded. A load
        // started here is not shown automatically later, because onAdLoaded only marks it READY.
        if (maxInterstitialAd != null) {
            if (maxInterstitialAd!!.isReady) {
                interstitialTag = tag
                addAdAppLovinMelvolioView()

                // Only timed calls record the show time. An untimed show, such as the
                // rewarded-failure fallback, therefore does not delay the next timed one.
                if (checkTime) {
                    preferenceStorage.interstitalShowTime =
                        cTime
                }
                return true
            }else{
                maxInterstitialAd!!.loadAd()
                addAdAppLovinMelvolioView()
            }
        } else {
            interstatilAdStatusType = AdStatusType.LOADING
            initApplovinInterstitial(tag, activity)
        }


        return false
    }

    /**
     * Assumes maxInterstitialAd is non-null. When the ad is not ready and no load is in progress,
     * the rewarded listener is notified so the screen can update.
     */
    fun addAdAppLovinMelvolioView(){
        if (maxInterstitialAd!!.isReady) {
            interstatilAdStatusType = AdStatusType.READY
            maxInterstitialAd!!.showAd(getInterstitialTagWith())
        } else {
            if (interstatilAdStatusType != AdStatusType.LOADING) {
                callRewardedListener()
            }
        }
    }

    /**
     * Matching here is exact and case-sensitive, unlike the ignoreCase checks in showInterstitial.
     * So "cin" passes the gate but maps to "StandartInterstitial", and so does "AdPopup".
     */
    fun getInterstitialTagWith(): String = when (interstitialTag) {

        "Cin" -> "GenieInterstitial"
        "Fal Detay" -> "ReadingDetailInterstitial"
        "Fallarim" -> "MyReadingsInterstitial"
        "SoruCevap" -> "QnADetailInterstitial"
        "Paylas Kazan" -> "ShareAndWinInterstitial"
        "Kredi Satin Al" -> "EarnCreditsInterstitial"
        else -> "StandartInterstitial"

    }

    /**
     * A null tag comes from the reload after completion and checks only userInterstitial. A
     * non-null tag uses the same check as showInterstitial. A new ad is built only when none
     * exists, so repeated calls during a load do not create duplicates.
     */
    fun initApplovinInterstitial(tag: String?, activity: Activity?) {

        if (tag == null) {
            if (!preferenceStorage.userInterstitial) {
                return
            }
        } else {
            if (!tag.equals("Cin", ignoreCase = true) && !tag.equals("SoruCevap", ignoreCase = true) && !preferenceStorage.userInterstitial) {
                return
            }
        }

        if (maxInterstitialAd == null && context != null) {

            interstatilAdStatusType = AdStatusType.LOADING

            // Interstitial Ad
            maxInterstitialAd = MaxInterstitialAd(APPLOVIN_INTERSTITIAL, activity)

            maxInterstitialAd!!.setListener(object : MaxAdListener {
                override fun onAdLoaded(ad: MaxAd) {
                    // Marks the ad READY but does not show it. A later showInterstitial call does
                    // that.
                    if (interstatilAdStatusType != AdStatusType.READY) {
                        interstatilAdStatusType = AdStatusType.READY
                    }
                }

                // Revenue is reported before adInterstitialAppLovinComplete runs. That call
                // rebuilds the ad and clears interstitialTag, so reversing the order would send
                // every event as "StandartInterstitial".
                override fun onAdDisplayed(ad: MaxAd) {
                    interstatilAdStatusType = AdStatusType.WATCHED
                    if (ad != null) {
                        onAdRevenuePaidInterstatil(ad)
                    }
                    adInterstitialAppLovinComplete(true)
                }

                override fun onAdHidden(ad: MaxAd) {
                }

                override fun onAdClicked(ad: MaxAd) {
                }

                // Passes false, so the failed instance is kept and not rebuilt. The next
                // showInterstitial finds it not ready and calls loadAd on it again.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    interstatilAdStatusType = AdStatusType.FAILED
                    adInterstitialAppLovinComplete(false)

                }

                // A display failure is treated like a completed display: the ad is destroyed and a
                // new one is loaded.
                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    interstatilAdStatusType = AdStatusType.DISMISS
                    adInterstitialAppLovinComplete(true)
                }
            })
            maxInterstitialAd!!.loadAd()
            interstitialTag = ""
        }
    }

    /**
     * For the listed rewarded types, any interstitial outcome, including a load failure, marks the
     * rewarded flow WATCHED. This list is wider than the three types that fall back to an
     * interstitial in adLovinListener.onAdLoadFailed.
     */
    fun adInterstitialAppLovinComplete(isInter: Boolean) {
        if (rewardedAdType == RewardedAdType.CoffeeRewarded || rewardedAdType == RewardedAdType.TarotRewarded ||
                rewardedAdType == RewardedAdType.ClairvoyanceRewarded || rewardedAdType == RewardedAdType.ReduceTimerRewarded ||
                rewardedAdType == RewardedAdType.GenieRewarded || rewardedAdType == RewardedAdType.QARewarded ||
                rewardedAdType == RewardedAdType.LoveMatchRewarded || rewardedAdType == RewardedAdType.BiorhythmRewarded) {
            rewardedAdStatusType = AdStatusType.WATCHED
            callRewardedListener()
        }

        if (isInter) {
            interstatilAdStatusType = AdStatusType.NOTLOAD
            // The ad is destroyed and nulled before initApplovinInterstitial runs, because that
            // method only builds a new ad when the field is null.
            maxInterstitialAd!!.destroy()
            maxInterstitialAd = null
            initApplovinInterstitial(null, activity)
        }
    }

    /**
     * Shared by the single rewarded ad. Each callback updates rewardedAdStatusType and, where
     * shown, notifies rewardedAdListener.
     */
    var adLovinListener: MaxRewardedAdListener = object : MaxRewardedAdListener {


        override fun onAdDisplayed(ad: MaxAd) {
            Log.d("MaxRewardedAdListener", "onAdDisplayed")
            // AppLovin MAX 12 dropped onRewardedVideoStarted; the display callback starts the video.
            onRewardedVideoStarted(ad)

        }
        override fun onAdHidden(ad: MaxAd) {
            Log.d("MaxRewardedAdListener", "onAdHidden")
        }
        override fun onAdClicked(ad: MaxAd) {
            Log.d("MaxRewardedAdListener", "onAdClicked")
        }
        fun onRewardedVideoStarted(ad: MaxAd?) {
            Log.d("MaxRewardedAdListener", "onRewardedVideoStarted")
            rewardedAdStatusType = AdStatusType.SHOWING
            callRewardedListener()
        }
        fun onRewardedVideoCompleted(ad: MaxAd?) {
            Log.d("MaxRewardedAdListener", "onRewardedVideoCompleted")

        }
        // Revenue for rewarded ads is reported when the reward is granted, not when the ad is
        // displayed as it is for interstitials. The status becomes WATCHED before the listener is
        // called.
        override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
            Log.d("MaxRewardedAdListener", "onUserRewarded")


            rewardedAdStatusType = AdStatusType.WATCHED
            callRewardedListener()

            if (ad != null) {
                onAdRevenuePaid(ad)
            }

        }

        // MaxAdListener methods
        override fun onAdLoaded(maxAd: MaxAd) {
            Log.d("MaxRewardedAdListener", "onAdLoaded")

            // The guard stops a second load callback from notifying the listener again while the
            // status is already READY.
            if (rewardedAdStatusType != AdStatusType.READY) {
                rewardedAdStatusType = AdStatusType.READY
                callRewardedListener()
            }
        }

        override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
            Log.d("MaxRewardedAdListener", "onAdDisplayFailed")
        }

        // The status becomes FAILED only after the listener calls and the fallback. Anything that
        // reads rewardedAdStatusType during those calls still sees the earlier value. The fallback
        // is an untimed "AdPopup" interstitial, which still requires userInterstitial. No rewarded
        // reload is started here.
        override fun onAdLoadFailed(s: String, maxError: MaxError) {

            callRewardedListener()

            //Tarot, Kahve ve kahin icin yedek
            if (rewardedAdType == RewardedAdType.CoffeeRewarded || rewardedAdType == RewardedAdType.TarotRewarded || rewardedAdType == RewardedAdType.ClairvoyanceRewarded) {
                showInterstitial("AdPopup", false, activity)
            } else {
                callRewardedListener()
            }

            rewardedAdStatusType = AdStatusType.FAILED


        }

    }

    /**
     * Drops the ad and the listener, then runs createRewardedAd again, which looks up a new
     * instance and reattaches adLovinListener. No updateView calls happen until a caller sets a
     * new listener.
     */
    fun rewardedNullAndListenerDismiss(){
        maxRewardedAd = null
        rewardedAdListener = null

        initRewardedVideo(rewardedAdType ?: RewardedAdType.StandartRewarded)
    }

    /**
     * Sends two reports: an ad-revenue record with network, unit and placement, and an event whose
     * token is the same tag showRewardedAdFinishOurView used, carrying the same USD value.
     */
    fun onAdRevenuePaid(ad: MaxAd) {

        val value = ad.revenue // In USD

        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(value, "USD")
        adRevenue.setAdRevenueNetwork(ad.networkName)
        adRevenue.setAdRevenueUnit(ad.adUnitId)
        adRevenue.setAdRevenuePlacement(ad.placement)
        Adjust.trackAdRevenue(adRevenue)


        val tag  = when(rewardedAdType){
            RewardedAdType.QARewarded -> "QnARewarded"
            RewardedAdType.ExpressRewarded -> "ExpressRewarded"
            RewardedAdType.AstrologyRewarded -> "HoroscopeRewarded"
            RewardedAdType.TarotRewarded -> "TarotRewarded"
            RewardedAdType.ClairvoyanceRewarded -> "ClairvoyanceRewarded"
            RewardedAdType.CoffeeRewarded -> "CoffeeRewarded"
            RewardedAdType.ReduceTimerRewarded -> "ReduceTimerRewarded"
            RewardedAdType.WatchAndWinRewarded -> "WatchAndWinRewarded"
            RewardedAdType.BiorhythmRewarded -> "BiorhythmRewarded"
            RewardedAdType.LoveMatchRewarded -> "CompatibilityRewarded"
            RewardedAdType.GenieRewarded -> "GenieRewarded"
            else -> {
                "StandartRewarded"
            }
        }

        val adjustEvent = AdjustEvent(tag)
        adjustEvent.setRevenue(value, "USD")
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Same two reports as onAdRevenuePaid, but the event token comes from interstitialTag. It must
     * therefore run while that tag still holds the value set by showInterstitial.
     */
    fun onAdRevenuePaidInterstatil(ad: MaxAd) {

        var value = ad.revenue // In USD


        val sdk: AppLovinSdk = AppLovinSdk.getInstance(activity)
        val configuration = sdk.getConfiguration()
        val countryCode = configuration.countryCode
        val networkName = ad.networkName
        val adUnitId = ad.adUnitId
        val adFormat = ad.format
        val placement = ad.placement


        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(value, "USD")
        adRevenue.setAdRevenueNetwork(ad.networkName)
        adRevenue.setAdRevenueUnit(ad.adUnitId)
        adRevenue.setAdRevenuePlacement(ad.placement)
        Adjust.trackAdRevenue(adRevenue)


        val tag = getInterstitialTagWith()


        val adjustEvent = AdjustEvent(tag)
        adjustEvent.setRevenue(value, "USD")
        Adjust.trackEvent(adjustEvent)
    }

    companion object  {
        const val APP_ID = "YOUR_APP_ID"
        const val ZONE_INTERSTITIAL = "YOUR_ZONE_INTERSTITIAL_ID"
        const val ZONE_BANNER = "YOUR_ZONE_BANNER_ID"
        const val ZONE_REWARDED = "YOUR_ZONE_REWARDED_ID"
        const val ZONE_NATIVE_BANNER = "YOUR_ZONE_NATIVE_BANNER_ID"
        /**
         * These two ad unit ids are passed to MaxRewardedAd.getInstance and the MaxInterstitialAd
         * constructor.
         */
        const val APPLOVIN_REWARDED = "YOUR_APPLOVIN_REWARDED_AD_UNIT_ID"
        const val APPLOVIN_INTERSTITIAL = "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID"
    }

}
