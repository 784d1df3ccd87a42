package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

/**
 * Body of saving one's interests: their ids.
 */
data class Interests(
    @SerializedName("interests") val interests: List<Int>,
)
