/*
 * Shows an AppLovin MAX app-open ad each time the app process comes to the foreground, and keeps
 * an ad loaded between showings. The constructor registers with ProcessLifecycleOwner, creates the
 * ad with the given context and starts the first load. ON_START then calls showAdIfReady. An ad is
 * shown only when the SDK is initialized, the user is not premium, the remote-config flag is on
 * and the social tab is not selected. If the ad is not ready, a load is started instead. After a
 * hide, a load failure or a display failure, another load is started.
 */
package com.melvolio.app.manager

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.config.FirebaseRemoteConfigDataSource
import com.melvolio.app.util.enums.UserTypes

class AppOpenAdsManager(
    context: Context?,
    val preferences: PreferenceStorage,
    val remoteConfigDataSource: FirebaseRemoteConfigDataSource?
) : LifecycleObserver, MaxAdListener {

    private val AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID"
    var appOpenAd: MaxAppOpenAd? = null
    private var context: Context? = null
    init {

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.context = context
        // The context must be non-null here, or the !! throws during construction.
        appOpenAd = MaxAppOpenAd(AD_UNIT_ID, context!!)
        appOpenAd?.setListener(this)
        appOpenAd?.loadAd()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfReady()
    }

    private fun isUserAvailable(): Boolean {
        // A null remote config counts as disabled, because null == true is false.
        return (preferences.userLevel != UserTypes.PREMIUM.value && remoteConfigDataSource?.isAppOpenAdsEnabled == true);
    }

    private fun showAdIfReady() {
        if (appOpenAd != null && AppLovinSdk.getInstance(context).isInitialized && isUserAvailable()) {
            // While the social tab is selected, nothing is shown and no load is started.
            if (preferences.isSocialTabSelected) {
                return
            }
            if (appOpenAd!!.isReady()) {
                appOpenAd!!.showAd("appOpen");
            } else {
                appOpenAd!!.loadAd();
            }
        }
    }

    override fun onAdLoaded(ad: MaxAd) {

    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdHidden(ad: MaxAd) {
        appOpenAd?.loadAd()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        appOpenAd?.loadAd()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        appOpenAd?.loadAd()
    }
}
