/*
 * Holds three optional switches for banner, interstitial and rewarded ads, each defaulting to null
 * when unset.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

data class Display(
    @SerializedName("banner" ) var banner       : Boolean? = null,
    @SerializedName("interstitial" ) var interstitial : Boolean? = null,
    @SerializedName("rewarded" ) var rewarded     : Boolean? = null
)
