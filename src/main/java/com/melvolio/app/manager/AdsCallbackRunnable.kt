package com.melvolio.app.manager

import kotlin.jvm.internal.y_2

class AdsCallbackRunnable(@JvmField val callback: y_2, @JvmField val mode: Int) : Runnable{
    override fun run() {
        // Mode 0 handles the rewarded ad, any other mode the interstitial ad
        when (mode){
            0 -> AdsManager.resetRewardedAutoShow(callback)
            else -> CreateInterstitialAdCallback.resetInterstitialAutoShow(callback)
        }
    }

}
