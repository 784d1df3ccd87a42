/*
 * Holds one inbox entry parsed by Gson: message, room and sender ids, unread count, acceptance
 * flags and a nested sender profile.
 */
package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its field
 * null instead of failing the parse.
 */
data class InboxMessage(
	@SerializedName("message_id")
	val messageId: Int? = null,
	@SerializedName("room_id")
	val roomId: Int? = null,
	@SerializedName("message")
	val message: String? = null,
	@SerializedName("show_after_date")
	val showAfterDate: String? = null,
	@SerializedName("unread_count")
	val unreadCount: Int? = null,
	@SerializedName("sender_id")
	val senderId: Int? = null,
	@SerializedName("user")
	val user: User? = null,
	@SerializedName("is_accepted")
	val isAccepted: Boolean? = null,
	@SerializedName("is_drawer_accepted")
	val isDrawerAccepted: Boolean? = null,
) {
	data class User(
		@SerializedName("avatar")
		val avatar: String? = null,
		@SerializedName("first_name")
		val firstName: String? = null,
		@SerializedName("id")
		val id: Int? = null,
		@SerializedName("last_name")
		val lastName: String? = null,
		@SerializedName("nick_name")
		val nickName: String? = null,
    @SerializedName("is_premium")
    val isPremium: Boolean? = null,
    @SerializedName("is_verified")
    val isVerified: Boolean? = null,
	)
}
