package com.melvolio.app.social.model.api.chat

import kg.c_2

/**
 * Response model for the delete message data response.
 *
 * @property code The code of the delete message data response.
 * @property message The message of the delete message data response.
 * @property status The status of the delete message data response.
 * @property data The data of the delete message data response.
 */
data class RemoveMessageDataResponse(
    @c_2("code")
    val code: Int? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: Boolean? = null,
    @c_2("data")
    val data: RemoveMessage? = null
)
