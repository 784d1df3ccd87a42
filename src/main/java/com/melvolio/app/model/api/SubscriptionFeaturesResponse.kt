/*
 * Wraps the features reply for SocialApiResponseBody; the overrides read code, message and status
 * from result, falling back to 0, an empty string and false when null.
 */
package com.melvolio.app.model.api

import com.melvolio.app.social.data.api.SocialApiResponseBody

data class SubscriptionFeaturesResponse(
    val result: SubscriptionFeaturesResultResponse? = null
) : SocialApiResponseBody() {
    override fun checkResultNull(): Boolean {
        return result == null
    }

    override fun getCode(): Int {
        return result?.code ?: 0
    }

    override fun getMessage(): String {
        return result?.message ?: ""
    }

    override fun getStatus(): Boolean {
        return result?.status ?: false
    }
}
