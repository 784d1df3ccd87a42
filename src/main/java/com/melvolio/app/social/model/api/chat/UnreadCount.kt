/*
 * Holds one unread count, or null when the server omits it.
 */
package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

data class UnreadCount(
    @SerializedName("count") val count: Int? = null,
)
