/*
 * Pairs a nullable status flag and description with optional reward details.
 */
package com.melvolio.app.model.api

data class RewardedAd(
    var status: Boolean?,
    var description: String?,
    var rewardInfo: RewardInfo?
)
