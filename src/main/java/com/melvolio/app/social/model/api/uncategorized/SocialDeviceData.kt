/*
 * Carries device and app details in snake_case properties that match their JSON keys. All are
 * nullable, so absent keys parse as null.
 */
package com.melvolio.app.social.model.api.uncategorized

import com.google.gson.annotations.SerializedName

data class SocialDeviceData(
    @SerializedName("device_id")
    val device_id: String?,
    @SerializedName("push_token")
    val push_token: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("os_version")
    val os_version: String?,
    @SerializedName("app_version")
    val app_version: String?
)
