/*
 * Wraps the core service's chat and gold-purchase calls in suspend methods that forward their
 * arguments and return the service's responses unchanged. The class holds no state of its own.
 * Nothing here catches exceptions, so any failure thrown by the service call propagates to the
 * caller.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.coreApi.ChatConsumeResponse
import com.melvolio.app.model.coreApi.ChatMessageResponse
import com.melvolio.app.model.coreApi.ChatThreadResponse
import com.melvolio.app.model.coreApi.PurchaseGoldRequest
import com.melvolio.app.model.coreApi.PurchaseGoldResponse

class ChatBotRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    suspend fun postChatMessage(chatId: String?, message: String?): ChatMessageResponse {
        return melvolioCoreService.postChatMessage(chatId, message)
    }

    suspend fun postChatThread(botId: String?): ChatThreadResponse {
        return melvolioCoreService.postChatThread(botId)
    }

    suspend fun postCloseChat(chatId: String?): ChatMessageResponse {
        return melvolioCoreService.postCloseChat(chatId)
    }

    suspend fun postConsumeChat(): ChatConsumeResponse {
        return melvolioCoreService.postConsumeChat()
    }

    suspend fun postConnectionProblem(): CoreApiResponseBody {
        return melvolioCoreService.postChatConnectionProblem()
    }

    /**
     * The request fields are read with safe calls, so a null request sends all six fields as null
     * rather than failing here. The fields are passed positionally in the order the service
     * declares them.
     */
    suspend fun postPurchaseGold(request: PurchaseGoldRequest?): PurchaseGoldResponse {
        return melvolioCoreService.postPurchaseGold(
            request?.transactionId,
            request?.date,
            request?.gold,
            request?.currency,
            request?.price,
            request?.productId
        )
    }

}
