package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

/**
 * The room between the caller and a recipient; show_after_date hides what came before the caller
 * last removed the room.
 */
data class RoomInfoResponse(
    @SerializedName("room_id") val roomId: Int? = null,
    @SerializedName("show_after_date") val show_after_date: String? = null,
)
