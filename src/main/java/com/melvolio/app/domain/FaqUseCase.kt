/*
 * Turns the repository's FAQ request into a cold Flow of Resource, so each collection sends the
 * request again and emits either Success with the response or an Error with a fixed message.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.ApplicationFaqResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class FaqUseCase(
    private val coreUserRepository: CoreUserRepository
) {

    /**
     * Only HttpException and IOException become Resource.Error; any other exception escapes to whoever
     * collects the flow.
     */
    operator fun invoke(): Flow<Resource<ApplicationFaqResponse>> = flow {
        try {
            val response = coreUserRepository.postAppFaq()
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            // The HTTP status and body are dropped here; collectors see only this message.
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
