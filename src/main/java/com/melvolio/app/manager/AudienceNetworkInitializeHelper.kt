package com.melvolio.app.manager

import android.content.Context
import com.facebook.ads.AudienceNetworkAds
import o3.e_2

class AudienceNetworkInitializeHelper : AudienceNetworkAds.InitListener {
    /**
     * Only the message is forwarded; success and failure are treated alike.
     */
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        e_2.l(result.message)
    }

    companion object {
        /**
         * Runs setup only when not yet initialized, so repeated calls do nothing.
         */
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
