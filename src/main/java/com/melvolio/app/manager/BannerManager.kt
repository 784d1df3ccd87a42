/*
 * Shows one app-wide AppLovin MAX banner inside a host RelativeLayout and reports its revenue to
 * Adjust. Callers get the shared instance through getInstance, which also stores the preference
 * storage that every check reads. They then call setAct before loadBannerShow, because ad creation
 * dereferences the activity. loadBannerShow decides on the main thread whether to hide the
 * container, reveal an existing banner or request a new one; a request builds a MaxAdView with
 * auto-refresh. The listener attaches the loaded view with a close button, hides the container and
 * clears isLoadAd on failure, and reports revenue on display.
 */
package com.melvolio.app.manager

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import com.melvolio.app.R
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.ui.main.BannerCloseClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class BannerManager {

    /**
     * The MAX view most recently created; each new request destroys the previous one before
     * replacing it.
     */
    private var adView: MaxAdView? = null

    var activity : Activity? = null
    /**
     * The view last attached to adContainer by addApplovinView or addAdmostView; null until then,
     * or after attaching fails.
     */
    var bannerView : View? = null
    var adContainer : RelativeLayout? = null

    /**
     * Set true once a request has been issued, before the request completes, and reset only by the
     * two failure callbacks; while it is true, loadBannerShow(true) does not request again.
     */
    var isLoadAd : Boolean = false

    companion object{

        /**
         * Shared by the single instance; each getInstance call replaces it with the storage passed
         * in.
         */
        var preferenceStorage : PreferenceStorage? = null
        private val instance = BannerManager()
        @Synchronized
        fun getInstance(preferenceStorage : PreferenceStorage): BannerManager {
            this.preferenceStorage = preferenceStorage
            return instance
        }
    }

    var bannerClose : BannerCloseClickListener? = null

    /**
     * Must run before loadBannerShow requests an ad, because ad creation and the close button use
     * this activity, container and listener.
     */
    fun setAct(act : Activity , adContainer : RelativeLayout , clickListener : BannerCloseClickListener){
        this.activity = act
        this.adContainer = adContainer
        this.bannerClose = clickListener
    }

    val adBannerListener = object : MaxAdViewAdListener{
        override fun onAdLoaded(ad: MaxAd) {
            Log.i("Banner","onAdLoaded")
            // Only the first load of each ad view attaches it. Auto-refresh loads reuse the attached view
            // and only make it visible again.
            if(bannerView != adView){
                addApplovinView(adView!!.rootView)
            }
            adView!!.visibility = View.VISIBLE
        }

        override fun onAdDisplayed(ad: MaxAd) {
            Log.i("Banner","onAdDisplayed")
            if(ad != null)
                // Each display reports the ad's revenue through onAdRevenuePaid.
                onAdRevenuePaid(ad)
        }

        override fun onAdHidden(ad: MaxAd) {
            Log.i("Banner","onAdHidden")
        }

        override fun onAdClicked(ad: MaxAd) {
            Log.i("Banner","onAdClicked")
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            Log.i("Banner","onAdLoadFailed")
            // Hiding the container on failure keeps an empty slot off screen, and clearing
            // isLoadAd lets the next loadBannerShow(true) request a fresh ad.
            if(adContainer!= null){
                adContainer?.visibility = View.GONE
            }
            isLoadAd = false
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            Log.i("Banner","onAdDisplayFailed")
            if(adContainer!= null){
                adContainer?.visibility = View.GONE
            }
            isLoadAd = false
        }

        override fun onAdExpanded(ad: MaxAd) {
            Log.i("Banner","onAdExpanded")
        }

        override fun onAdCollapsed(ad: MaxAd) {
            Log.i("Banner","onAdCollapsed")
        }
    }

    fun loadBannerShow(isShow : Boolean){
        // This runs on the UI thread, after the caller returns. View creation happens in
        // creadAndLoadBannerForApplovin.
        GlobalScope.async(Dispatchers.Main) {
            // Banners are shown only to signed-in, non-premium users
            if(preferenceStorage != null && preferenceStorage!!.isUserSignedIn && preferenceStorage!= null && !preferenceStorage!!.isPremium){
                if(isShow){
                    if(!isLoadAd)
                        loadBannerAd()
                    else{
                        // An ad was already requested, so the container is shown only if a view
                        // has been attached; a show call made while the first load is still
                        // pending keeps it hidden.
                        if(bannerView != null){
                            adContainer?.visibility = View.VISIBLE
                        }else{
                            adContainer?.visibility = View.GONE
                        }
                    }
                }else{
                    adContainer?.visibility = View.GONE
                }
            }else{
                adContainer?.visibility = View.GONE
            }
        }
    }

    private fun loadBannerAd() {
        // Even for eligible users, a request is made only when the userBanner preference is set;
        // otherwise nothing changes.
        if(preferenceStorage!= null && preferenceStorage!!.userBanner){
            creadAndLoadBannerForApplovin()
        }
    }

    private fun creadAndLoadBannerForApplovin() {
        try {
            activity!!.runOnUiThread(Runnable{

                // Releases the previous view before the field is overwritten by the new one.
                adView?.destroy()
                adView = MaxAdView("YOUR_AD_UNIT_ID" , activity)
                adView?.setListener(adBannerListener)

                val width = ViewGroup.LayoutParams.MATCH_PARENT

                // Height follows the adaptive banner size in dp converted to pixels, while width
                // fills the parent; for example, 50 dp on a screen of density 2 gives 100 px.
                val heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).height
                val heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp)

                adView!!.layoutParams = FrameLayout.LayoutParams(width, heightPx)
                adView!!.setExtraParameter("adaptive_banner", "true")

                adView!!.loadAd()

                adView!!.startAutoRefresh()

                isLoadAd = true

            })

        }catch (e : Exception){
           // Called from the main dispatcher, runOnUiThread runs the block at once, so its
           // exceptions reach this catch. An IllegalStateException triggers another attempt when
           // an activity is set and then hides the container; other exceptions are dropped.
           if (e is IllegalStateException) {
               if (activity != null) creadAndLoadBannerForApplovin()
               if (adContainer != null && adContainer != null) adContainer?.visibility = View.GONE
           }
        }

    }

    fun onAdRevenuePaid(ad : MaxAd){

        // Revenue is reported twice, both in USD using the ad's revenue: as Adjust ad revenue
        // tagged with network, unit and placement, and as a BannerClose event.
        val sdk: AppLovinSdk = AppLovinSdk.getInstance(activity)
        val appLovinSdkConfiguration: AppLovinSdkConfiguration = sdk.configuration
        val forSale = appLovinSdkConfiguration.countryCode

        val networkName = ad.networkName
        val adUnitId = ad.adUnitId
        val placement = ad.placement

        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(ad.getRevenue(), "USD" )
        adRevenue.adRevenueNetwork = networkName
        adRevenue.adRevenueUnit = adUnitId
        adRevenue.adRevenuePlacement = placement
        Adjust.trackAdRevenue(adRevenue)

        val adjustEvent = AdjustEvent("BannerClose")
        adjustEvent.setRevenue(ad.getRevenue(), "USD")
        Adjust.trackEvent(adjustEvent)

    }

    /**
     * Returns the attached banner view, not adView, so it stays null until a load has been
     * attached.
     */
    fun getAdView() : View?{
        return bannerView
    }

    fun addAdmostView( v : View){
        bannerView = v


        // Width wraps the view and height fills the container, with the view centred and pinned to
        // the top.
        val adParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        adParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
        bannerView!!.layoutParams = adParams

        try {
            if(adContainer!= null){
                // Clearing the container first leaves only the new banner and the close button
                // added below.
                adContainer?.removeAllViewsInLayout()
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

        if(adContainer!= null){
            adContainer?.addView(bannerView)
        }

        if(adContainer!= null){
            adContainer?.visibility = View.VISIBLE
        }

        addCloseButton()

        if(adContainer!= null){
            adContainer!!.setBackgroundColor(Color.TRANSPARENT)
        }

    }

    /**
     * Follows the same attach steps as addAdmostView but keeps the view's own layout parameters.
     * Any exception clears bannerView, so the next onAdLoaded tries to attach again.
     */
    fun addApplovinView( v : View){
        try {
            bannerView = v
            try {
                if(adContainer!= null){
                    adContainer?.removeAllViewsInLayout()
                }
            }catch (e : Exception){
                e.printStackTrace()
            }

            if(adContainer!= null){
                adContainer?.addView(bannerView)
            }

            if(adContainer!= null){
                adContainer?.visibility = View.VISIBLE
            }

            addCloseButton()

            if(adContainer!= null){
                adContainer!!.setBackgroundColor(Color.TRANSPARENT)
            }

        }catch (e : Exception){
            e.printStackTrace()
            bannerView = null
        }
    }

    fun addCloseButton() {
        val closeButton = ImageButton(activity)

        // A 100 by 100 px button pinned to the top-right corner; the 20 px right margin keeps it
        // off the edge, and the -20 top margin lifts it 20 px above the container's top.
        val cbParams = RelativeLayout.LayoutParams(100, 100).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
            rightMargin = 20
            topMargin = -20
        }

        closeButton.background = activity?.getDrawable(R.drawable.btn_ad_close)
        closeButton.layoutParams = cbParams
        // The button is added after the banner, so it is drawn over it; each attach adds a fresh
        // button after the container was cleared.
        adContainer?.addView(closeButton)
        closeButton.setOnClickListener {
            // Closing is left to the listener passed to setAct; this class does not hide the
            // banner itself.
            bannerClose?.onClose()
        }
    }

}
