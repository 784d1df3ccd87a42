/*
 * Subscribes through an Apollo client to the chat thread of the stored user and turns each
 * response's first result into a shown message. Bot messages replace the typing indicator and then
 * either re-enable input or, once the chat is finished, send the final system message. System
 * errors disable input and show a local error message. Stream failures go to handleSocketError,
 * while cancellation is passed on.
 */
package com.melvolio.app.ui.fortune.chatbot

import app.chat.ThreadConversationSubscription
import com.melvolio.app.R
import com.melvolio.app.model.coreApi.ChatBotConversation
import com.melvolio.app.social.data.api.apolloClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch

/**
 * Subscribes to the conversation thread and shows the messages it delivers.
 *
 * @param token The authentication token for API requests
 * @param isTokenExpired Indicates whether the current token is expired
 */
private suspend fun ChatBotFragment.startSocketConnection(token: String, isTokenExpired: Boolean) {
    try {
        apolloClient(token, isTokenExpired).subscription(
            ThreadConversationSubscription(
                userId = coreViewModel.preferenceStorage.getUserIDInt(),
                threadId = threadId,
                version = 1,
                status = 0
            )
        ).toFlow().catch {
            // Errors from upstream of collect are handled here; exceptions thrown inside the
            // collect block still reach the outer catch.
            handleSocketError()
        }.collect { response ->
            val data = response.data
            // Only the first result is used. If its id equals the newest shown message's id, the
            // response is dropped; that also happens when both ids are null.
            val lastMessage = data?.results?.firstOrNull()
            // Skip a message that is already the latest one shown
            if (activeConversations.firstOrNull()?.conversationId == lastMessage?.conversationId?.toString()) return@collect
            if (data?.results?.isNotEmpty() == true && lastMessage?.senderType == SenderType.BOT.value) {
                adapter?.removeTypingMessage()
                isMelvolioTyping = false
                addNewMessage(
                    ChatBotConversation(
                        content = lastMessage.content,
                        conversationId = lastMessage.conversationId?.toString(),
                        createdAt = lastMessage.createdAt.toString(),
                        senderId = lastMessage.senderId,
                        senderType = lastMessage.senderType ?: SenderType.BOT.value,
                        contentType = lastMessage.contentType,
                        updatedAt = lastMessage.updatedAt.toString()
                    )
                )
                // isFinished decides whether the user may reply again or the conversation is
                // closed with a final system message.
                if (!isFinished) {
                    setButtonActive(true)
                } else {
                    sendFinalSystemMessage()
                }
            }
            else if (data?.results?.isNotEmpty() == true && lastMessage?.senderType == SenderType.SYSTEM_ERROR.value) {
                setButtonActive(false)
                adapter?.removeTypingMessage()
                addNewMessage(
                    ChatBotConversation(
                        senderType = SenderType.AI_ERROR.value,
                        content = getString(R.string.chatbotMessageStartError),
                        updatedAt = null,
                        createdAt = null,
                        conversationId = null,
                        contentType = null,
                        senderId = null
                    )
                )
            }
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled coroutine stops instead of being shown as a
        // socket error.
        if (e is CancellationException) throw e
        handleSocketError()
    }
}
