/*
 * Room id and boolean status, both forwarded to setRoomLastVisit in this order.
 */
package com.melvolio.app.social.domain.chat.room

data class SetRoomLastVisitParameters(
    val roomId: Int,
    val status: Boolean
)
