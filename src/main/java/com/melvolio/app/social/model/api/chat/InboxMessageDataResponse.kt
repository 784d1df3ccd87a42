package com.melvolio.app.social.model.api.chat

import kg.c_2

data class InboxMessageDataResponse(
    @c_2("code")
    val code: Int? = null,
    @c_2("data")
    val data: List<InboxMessage>? = null,
    @c_2("message")
    val message: String? = null,
    @c_2("status")
    val status: Boolean? = null
)
