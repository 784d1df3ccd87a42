package com.melvolio.app.social.model.api.uncategorized

import kg.c_2

/**
 * deviceData has no default and must be passed, possibly as null.
 */
data class SocialDevice(
    @c_2("device_data")
    val deviceData: SocialDeviceData?,
)
