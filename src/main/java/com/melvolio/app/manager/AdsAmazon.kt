/*
 * Sets up the Amazon ad SDK and requests bids for one banner slot or one interstitial slot,
 * passing each outcome to a listener supplied by the caller. The constructor turns on testing and
 * logging in the debug flavor and registers the app key when a context is given. It then names MAX
 * as the mediating network and sets the MRAID versions and a custom MRAID policy. Each request
 * method builds a new DTBAdRequest with a single size and loads it. Success and failure both reach
 * the same onResult callback, and only the Result key tells them apart.
 */
package com.melvolio.app.manager

import android.content.Context
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.MRAIDPolicy
import com.applovin.mediation.MaxAdFormat
import com.melvolio.app.BuildConfig

class AdsAmazon(var context: Context?) {
    /**
     * The key "amazon_ad_response" comes with a DTBAdResponse value and "amazon_ad_error" comes
     * with an AdError, so callers must check the key before casting the value.
     */
    data class Result(var key: String, var value: Any)

    interface AdsAmazonListener {
        fun onResult(result: Result)
    }

    init {

        if (BuildConfig.DEBUG_FLAVOR) {
            AdRegistration.enableTesting(true)
            AdRegistration.enableLogging(true)
        }
        // With a null context no registration call is made, but the network and MRAID settings
        // below are still applied.
        context?.let {
            AdRegistration.getInstance(
                "YOUR_AMAZON_APP_KEY",
                it
            )
        }
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.MAX))

        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))

        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)

    }

    fun requestBanner(listener: AdsAmazonListener) {
        val dtbAdRequest = DTBAdRequest()
        // Uses the width and height of MAX's banner format for the Amazon size.
        dtbAdRequest.setSizes(
            DTBAdSize(
                MaxAdFormat.BANNER.size.width,
                MaxAdFormat.BANNER.size.height,
                "YOUR_AMAZON_BANNER_SLOT_UUID"
            )
        )
        // The listener is called once per request, with one of the two keys.
        dtbAdRequest.loadAd(object : DTBAdCallback {
            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                listener.onResult(Result("amazon_ad_response", dtbAdResponse))
            }

            override fun onFailure(adError: AdError) {
                listener.onResult(Result("amazon_ad_error",adError))
            }
        })
    }

    fun requestInterstitial(listener: AdsAmazonListener) {
        val dtbAdRequest = DTBAdRequest()
        dtbAdRequest.setSizes(
            DTBAdSize.DTBInterstitialAdSize(
                "YOUR_AMAZON_INTERSTITIAL_SLOT_UUID"
            )
        )
        dtbAdRequest.loadAd(object : DTBAdCallback {
            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                listener.onResult(Result("amazon_ad_response", dtbAdResponse))
            }

            override fun onFailure(adError: AdError) {
                listener.onResult(Result("amazon_ad_error",adError))
            }
        })
    }
}
