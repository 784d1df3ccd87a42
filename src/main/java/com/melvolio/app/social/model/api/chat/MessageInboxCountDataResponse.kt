package com.melvolio.app.social.model.api.chat

import kg.c_2

/**
 * Response model for the inbox message count data.
 *
 * @property code The code of the inbox message count data response.
 * @property message The message of the inbox message count data response.
 * @property status The status of the inbox message count data response.
 * @property data The data of the inbox message count data response.
 */
data class MessageInboxCountDataResponse(
    @c_2("code")
    val code: Int? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: Boolean? = null,
    @c_2("data")
    val data: CountResponse? = null
)
