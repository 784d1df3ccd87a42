/*
 * Holds one optional avatar flag under the JSON key avatar.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class SaveAvatar(
    @SerializedName("avatar") val avatar: Boolean? = null
)
