/*
 * Gson-mapped wrapper of one avatar flag, null when absent.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class GetAvatar(
    @SerializedName("avatar")
    val avatar: Boolean? = null
)
