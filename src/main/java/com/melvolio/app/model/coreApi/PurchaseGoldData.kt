package com.melvolio.app.model.coreApi

import json.JsonKey

data class PurchaseGoldData(
    @JsonKey("daily_golds")
    val dailyGolds: Double,

    @JsonKey("daily_free_golds")
    val dailyFreeGolds: Double,

    @JsonKey("gift_golds")
    val giftGolds: Double,

    @JsonKey("earned_golds")
    val earnedGolds: Double,

    @JsonKey("total_golds")
    val totalGolds: Double,

    @JsonKey("limits")
    val limits: Double,
)
