package com.melvolio.app.social.model.api.home

import json.JsonField

/**
 * data is null, not an empty list, when the payload omits it.
 */
data class FriendsDataResponse(
    @JsonField("code")
    val code: Int? = null,
    @JsonField("message")
    val message: String? = null,
    @JsonField("status")
    val status: Boolean? = null,
    @JsonField("data")
    val data: List<Friend>? = null
)
