/*
 * Gson maps the snake_case keys through SerializedName, while ip, country, client and kid are read
 * under their own names, and every field is nullable.
 */
package com.melvolio.app.model.coreApi

import com.google.gson.annotations.SerializedName

data class ChatThreadFortune(
    @field:SerializedName("user_id") val userId: Long?,
    @field:SerializedName("premium") val premium: Int?,
    val ip: String?,
    val country: String?,
    val client: String?,
    @field:SerializedName("created_at") val createdAt: String?,
    val kid: String?
)
