package com.melvolio.app.social.model.api.user

import kg.c_2

/**
 * Both parts are non-null with no default, so each must be supplied.
 */
data class Register(
    @c_2("user_info") val userInfo: UserInfo,
    @c_2("user_attributes") val userAttributes: UserAttributes,
)
