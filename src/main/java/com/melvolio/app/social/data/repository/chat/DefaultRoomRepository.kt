/*
 * Wraps SocialService room actions the same way as the other chat repositories. Each method builds
 * a new NetworkBoundResource with the shared networkUtils, its createCall forwards the arguments,
 * and the method returns the asLiveData() result. Three of the four methods answer with
 * PlainResponse, and only getRoomInfo returns a typed body.
 */
package com.melvolio.app.social.data.repository.chat

import com.melvolio.app.social.data.NetworkBoundResource
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.model.api.chat.GetRoomInfoResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.util.NetworkUtils

class DefaultRoomRepository(private val socialService: SocialService, private val networkUtils: NetworkUtils) {

    fun acceptConversation(roomId: Int) = object : NetworkBoundResource<PlainResponse>(networkUtils) {
        override fun createCall() = socialService.acceptConversation(roomId)
    }.asLiveData()

    /**
     * Unlike the other room methods, this one is keyed by recipientUserId, which may be null and
     * is passed on as is.
     */
    fun getRoomInfo(recipientUserId: Int?) = object : NetworkBoundResource<GetRoomInfoResponse>(networkUtils) {
        override fun createCall() = socialService.getRoomInfo(recipientUserId)
    }.asLiveData()

    fun removeRoom(roomId: Int) = object : NetworkBoundResource<PlainResponse>(networkUtils) {
        override fun createCall() = socialService.removeRoom(roomId)
    }.asLiveData()

    fun setRoomLastVisit(roomId: Int, status: Boolean) = object : NetworkBoundResource<PlainResponse>(networkUtils) {
        override fun createCall() = socialService.setRoomLastVisit(roomId, status)
    }.asLiveData()
}
