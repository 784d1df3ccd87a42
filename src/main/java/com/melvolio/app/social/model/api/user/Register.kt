/*
 * Request body pairing user info and attributes under the "user_info" and "user_attributes" keys.
 */
package com.melvolio.app.social.model.api.user

import com.google.gson.annotations.SerializedName

data class Register(
    @SerializedName("user_info") val userInfo: UserInfo,
    @SerializedName("user_attributes") val userAttributes: UserAttributes,
)
