/*
 * Starts the Audience Network SDK only when it does not already report itself initialized, and
 * logs the init result message through Timber when the listener fires.
 */
package com.melvolio.app.manager

import android.content.Context
import com.facebook.ads.AudienceNetworkAds
import timber.log.Timber

class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        Timber.d(result.message)
    }

    companion object {
        fun initialize(context: Context?) {
            if (!AudienceNetworkAds.isInitialized(context)) {
                val settings =
                    AudienceNetworkAds.buildInitSettings(context)
                        .withInitListener(AudienceNetworkInitializeHelper())
                settings.initialize()
            }
        }
    }
}
