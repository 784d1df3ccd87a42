package com.melvolio.app.social.model.api.chat

import kg.c_2

data class InboxMessage(
	@c_2("message_id")
	val messageId: Int? = null,
	@c_2("room_id")
	val roomId: Int? = null,
	@c_2("message")
	val message: String? = null,
	@c_2("show_after_date")
	val showAfterDate: String? = null,
	@c_2("unread_count")
	val unreadCount: Int? = null,
	@c_2("sender_id")
	val senderId: Int? = null,
	@c_2("user")
	val user: User? = null,
	@c_2("is_accepted")
	val isAccepted: Boolean? = null,
	@c_2("is_drawer_accepted")
	val isDrawerAccepted: Boolean? = null,
) {
	data class User(
		@c_2("avatar")
		val avatar: String? = null,
		@c_2("first_name")
		val firstName: String? = null,
		@c_2("id")
		val id: Int? = null,
		@c_2("last_name")
		val lastName: String? = null,
		@c_2("nick_name")
		val nickName: String? = null,
    @c_2("is_premium")
    val isPremium: Boolean? = null,
    @c_2("is_verified")
    val isVerified: Boolean? = null,
	)
}
