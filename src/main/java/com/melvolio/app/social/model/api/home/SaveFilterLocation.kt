/*
 * Gson-mapped request or response piece holding an optional distance; null when the key is absent.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class SaveFilterLocation(
    @SerializedName("distance")
    val distance: Int? = null,
)
