package com.melvolio.app.model.coreApi

/**
 * One flag each for banner, interstitial and rewarded ads.
 */
data class AdsData(
    var banner: Boolean,
    var interstitial: Boolean,
    var rewarded: Boolean
) {
}
