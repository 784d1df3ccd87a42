package com.melvolio.app.social.model.api.uncategorized

import kg.c_2

/**
 * No field has a default; every one must be passed, null allowed.
 */
data class SocialDeviceData(
    @c_2("device_id")
    val device_id: String?,
    @c_2("push_token")
    val push_token: String?,
    @c_2("brand")
    val brand: String?,
    @c_2("model")
    val model: String?,
    @c_2("type")
    val type: Int?,
    @c_2("os_version")
    val os_version: String?,
    @c_2("app_version")
    val app_version: String?
)
