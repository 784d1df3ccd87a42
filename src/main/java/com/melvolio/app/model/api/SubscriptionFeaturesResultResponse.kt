/*
 * Holds the reply's code, message and status beside the features data.
 */
package com.melvolio.app.model.api

data class SubscriptionFeaturesResultResponse(
    val code: Int? = null,
    val message: String? = null,
    val status: Boolean? = null,
    val data: SubscriptionFeaturesDataResponse
)
