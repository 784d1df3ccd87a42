/*
 * Gson model holding an optional integer distance, null when absent.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class GetFilterLocation(
    @SerializedName("distance")
    val distance: Int? = null
)
