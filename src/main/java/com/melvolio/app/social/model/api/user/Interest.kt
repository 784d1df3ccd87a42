/*
 * One interest, as an id and a display value, both nullable.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class Interest(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("value") val value: String? = null,
)
