/*
 * Gold balances of a wallet, stored as Doubles; each field maps to a snake_case JSON key through
 * Gson's SerializedName.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("total_golds")
    var totalGolds: Double,
    @SerializedName("daily_free_golds")
    var dailyFreeGolds: Double,
    @SerializedName("daily_golds")
    var dailyGolds: Double,
    @SerializedName("gift_golds")
    var giftGolds: Double,
    @SerializedName("earned_golds")
    var earnedGolds: Double,
)
