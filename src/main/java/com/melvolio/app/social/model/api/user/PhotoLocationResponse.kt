/*
 * Holds the "location" string from a reply, or null when it is absent.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class PhotoLocationResponse(
    @SerializedName("location") val location: String? = null,
)
