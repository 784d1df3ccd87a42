/*
 * Gson model for one contact; only phone is a var, so it can be changed after parsing.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("is_exist")
    val isExist: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("user_id")
    val userId: Any? = null
)
