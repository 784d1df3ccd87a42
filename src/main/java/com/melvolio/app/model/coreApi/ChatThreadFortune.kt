package com.melvolio.app.model.coreApi

import kg.c_2

/**
 * ip, country, client and kid carry no c_2 annotation, unlike the other fields.
 */
data class ChatThreadFortune(
    @field:c_2("user_id") val userId: Long?,
    @field:c_2("premium") val premium: Int?,
    val ip: String?,
    val country: String?,
    val client: String?,
    @field:c_2("created_at") val createdAt: String?,
    val kid: String?
)
