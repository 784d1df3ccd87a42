/*
 * Exposes three inbox queries from SocialService. Each is wrapped in a fresh NetworkBoundResource
 * built with the shared networkUtils and returned through asLiveData(), and nothing is kept
 * between calls.
 */
package com.melvolio.app.social.data.repository.chat

import com.melvolio.app.social.data.NetworkBoundResource
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.model.api.chat.InboxMessageResponse
import com.melvolio.app.social.model.api.chat.InboxUnreadResponse
import com.melvolio.app.social.model.api.chat.MessageInboxCountResponse
import com.melvolio.app.util.NetworkUtils

class DefaultInboxRepository(private val socialService: SocialService, private val networkUtils: NetworkUtils) {

    fun getInboxUnreadCount() = object : NetworkBoundResource<InboxUnreadResponse>(networkUtils) {
        override fun createCall() = socialService.getInboxUnreadCount()
    }.asLiveData()

    /**
     * is_accepted, limit and offset go to the service unchanged and are not checked here.
     */
    fun getMessageInbox(is_accepted: Boolean, limit: Int, offset: Int) = object : NetworkBoundResource<InboxMessageResponse>(networkUtils) {
        override fun createCall() = socialService.getMessageInbox(is_accepted, limit, offset)
    }.asLiveData()

    /**
     * Takes the same is_accepted flag as getMessageInbox, so a caller can request a count and the
     * matching list with the same value.
     */
    fun getMessageInboxCount(is_accepted: Boolean) = object : NetworkBoundResource<MessageInboxCountResponse>(networkUtils) {
        override fun createCall() = socialService.getMessageInboxCount(is_accepted)
    }.asLiveData()
}
