package com.melvolio.app.social.model.api.chat

import kg.c_2

/**
 * Response model for the room info data.
 *
 * @property code The code of the room info data response.
 * @property message The message of the room info data response.
 * @property status The status of the room info data response.
 * @property data The data of the room info data response.
 */
data class RoomInfoDataResponse(
    @c_2("code")
    val code: Int? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: Boolean? = null,
    @c_2("data")
    val data: RoomInfoResponse? = null
)
