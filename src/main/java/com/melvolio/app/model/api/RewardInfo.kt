/*
 * Carries reward details, each nullable so any of them may be absent.
 */
package com.melvolio.app.model.api

data class RewardInfo(
    var rewardType: Int?,
    var rewardAmount: Int?,
    var rewardUnitType: String?,
    var remainingTime: Long?
)
