package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

/**
 * Response model for the room info data.
 *
 * @property code The code of the room info data response.
 * @property message The message of the room info data response.
 * @property status The status of the room info data response.
 * @property data The data of the room info data response.
 */
data class RoomInfoDataResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("data")
    val data: RoomInfoResponse? = null
)
