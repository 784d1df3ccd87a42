/*
 * Holds the nullable type and uniqueId sent with a rewarded-ad request.
 */
package com.melvolio.app.domain

data class UserRewardAdsParameter (
    var type: Int?,
    var uniqueId: String?
)
