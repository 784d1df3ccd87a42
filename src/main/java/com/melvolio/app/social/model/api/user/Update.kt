/*
 * Bundles optional user fields and user attribute fields into one body whose JSON keys Gson takes
 * from the annotations.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class Update(
    @field:SerializedName("user_set_input")
    val userInfo: UpdateUserInfo? = null,
    @field:SerializedName("user_attributes_set_input")
    val userAttributes: UpdateUserAttributes? = null
) : SocialApiResponseBody()
