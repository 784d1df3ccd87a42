package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody
import kg.c_2

/**
 * Either part may be left null to send only the other.
 */
data class Update(
    @field:c_2("user_set_input")
    val userInfo: UpdateUserInfo? = null,
    @field:c_2("user_attributes_set_input")
    val userAttributes: UpdateUserAttributes? = null
) : SocialApiResponseBody()
