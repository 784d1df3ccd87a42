/*
 * Groups timing values and ad-reward counters; only remainingTime and periodLength are required,
 * and every other field is nullable.
 */
package com.melvolio.app.model.api

data class Settings(
    var remainingTime: Long,
    var periodLength: Int,
    var maxDailyFortuneSpeedCount: Int?,
    var maxTimeReduceRewardCount: Int?,
    var userCurrentFortuneSpeedCountLeft: Int?,
    var userTimeReduceRewardCountLeft: Int?,
    var rewardDailyCreditReduceTimeInMinute: Int?,
    var adTimeReduceTimer: Int?,
    var adFortuneSpeedTimer: Int?,
    var adWatchInterval: Int?
)
