/*
 * Suspending wrappers that forward each chat bot request to the repository and return one Resource
 * rather than a flow, so callers read the outcome directly in their coroutine. The error texts are
 * fixed strings, so the HTTP status, body and cause are dropped and every method gives the same
 * text for an HttpException.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.ChatBotRepository
import com.melvolio.app.model.coreApi.ChatConsumeResponse
import com.melvolio.app.model.coreApi.ChatMessageResponse
import com.melvolio.app.model.coreApi.ChatThreadResponse
import com.melvolio.app.model.coreApi.PurchaseGoldRequest
import com.melvolio.app.model.coreApi.PurchaseGoldResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import retrofit2.HttpException

/**
 * Each method wraps one repository call and returns Error instead of throwing for HttpException and
 * IOException; other exceptions still propagate to the caller.
 */
class ChatBotUseCase(private val chatBotRepository: ChatBotRepository) {
    /**
     * Both strings go to the repository unchanged and in the same order; nothing is checked here,
     * so empty values reach the request.
     */
    suspend fun postChatMessage(content: String, prompt: String): Resource<ChatMessageResponse> {
        return try {
            // CancellationException is neither caught type, so cancelling the caller's coroutine
            // still propagates through this call.
            val response = chatBotRepository.postChatMessage(content, prompt)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
    suspend fun postChatThread(content: String): Resource<ChatThreadResponse>{
        return try {
            val response = chatBotRepository.postChatThread(content)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
    /**
     * Returns the same response type as postChatMessage, so callers can read a close result the
     * same way they read a sent message.
     */
    suspend fun postCloseChat(content: String): Resource<ChatMessageResponse>{
        return try {
            val response = chatBotRepository.postCloseChat(content)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
    suspend fun postConsumeChat(): Resource<ChatConsumeResponse>{
        return try {
            val response = chatBotRepository.postConsumeChat()
            Resource.Success(response)
        }
        catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
    /**
     * Yields the raw CoreApiResponseBody instead of a typed model; if the report itself cannot
     * connect, the caller gets the IOException branch's Error.
     */
    suspend fun postConnectionProblem(): Resource<CoreApiResponseBody> {
        return try {
            Resource.Success(chatBotRepository.postConnectionProblem())
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
    /**
     * A null request is passed through unchanged, and the repository decides whether null is
     * accepted.
     */
    suspend fun postPurchaseGold(request: PurchaseGoldRequest?): Resource<PurchaseGoldResponse>{
        return try {
            val response = chatBotRepository.postPurchaseGold(request)
            Resource.Success(response)
        }
        catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

}
