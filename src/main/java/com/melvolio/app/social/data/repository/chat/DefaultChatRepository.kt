/*
 * Wraps each chat endpoint of SocialService in a new NetworkBoundResource and returns whatever its
 * asLiveData() gives. Every method builds its own anonymous subclass, whose createCall forwards
 * the method's arguments unchanged, and passes the shared networkUtils to that resource's
 * constructor. The repository keeps no state beyond its two constructor values, so its methods can
 * be called in any order.
 */
package com.melvolio.app.social.data.repository.chat

import com.melvolio.app.social.data.NetworkBoundResource
import com.melvolio.app.social.data.api.SocialService
import com.melvolio.app.social.model.api.chat.ConversationHistoryResponse
import com.melvolio.app.social.model.api.chat.RemoveMessageResponse
import com.melvolio.app.social.model.api.chat.SendMessageResponse
import com.melvolio.app.social.model.api.uncategorized.PlainResponse
import com.melvolio.app.util.NetworkUtils

/**
 * Both dependencies live as long as the repository and are shared by every resource it creates.
 */
class DefaultChatRepository(private val socialService: SocialService, private val networkUtils: NetworkUtils) {

    /**
     * roomId, limit and offset are nullable and reach the service as given, null included; no
     * defaults are filled in here.
     */
    fun getRoomConversationHistory(roomId: Int?, limit: Int?, offset: Int?) = object : NetworkBoundResource<ConversationHistoryResponse>(networkUtils) {
        override fun createCall() = socialService.getRoomConversationHistory(roomId, limit, offset)
    }.asLiveData()

    fun removeMessage(messageId: String) = object : NetworkBoundResource<RemoveMessageResponse>(networkUtils) {
        override fun createCall() = socialService.removeMessage(messageId)
    }.asLiveData()

    fun sendMessage(roomId: Int?, recipientUserId: Int?, content: String?) = object : NetworkBoundResource<SendMessageResponse>(networkUtils) {
        override fun createCall() = socialService.sendMessage(roomId, recipientUserId, content)
    }.asLiveData()

    fun setConversationEmoji(conversationId: String, emojiUnicode: String) = object : NetworkBoundResource<PlainResponse>(networkUtils) {
        override fun createCall() = socialService.setConversationEmoji(conversationId, emojiUnicode)
    }.asLiveData()

    fun setMessagesRead(roomId: Int) = object : NetworkBoundResource<PlainResponse>(networkUtils) {
        override fun createCall() = socialService.setMessagesRead(roomId)
    }.asLiveData()

    fun setTyping(roomId: Int) = object : NetworkBoundResource<PlainResponse>(networkUtils) {
        override fun createCall() = socialService.setTyping(roomId)
    }.asLiveData()
}
