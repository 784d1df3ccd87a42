/*
 * Wraps device details under the "device_data" JSON key, which may be null.
 */
package com.melvolio.app.social.model.api.uncategorized

import com.google.gson.annotations.SerializedName

data class SocialDevice(
    @SerializedName("device_data")
    val deviceData: SocialDeviceData?,
)
