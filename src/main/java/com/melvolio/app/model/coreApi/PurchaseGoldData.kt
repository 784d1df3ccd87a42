/*
 * Holds gold balance figures, each read by Gson from the snake_case JSON key named in its
 * annotation.
 */
package com.melvolio.app.model.coreApi

import com.google.gson.annotations.SerializedName

/**
 * Every amount, including limits, is typed as a non-null Double.
 */
data class PurchaseGoldData(
    @SerializedName("daily_golds")
    val dailyGolds: Double,

    @SerializedName("daily_free_golds")
    val dailyFreeGolds: Double,

    @SerializedName("gift_golds")
    val giftGolds: Double,

    @SerializedName("earned_golds")
    val earnedGolds: Double,

    @SerializedName("total_golds")
    val totalGolds: Double,

    @SerializedName("limits")
    val limits: Double,
)
