/*
 * Exposes the repository's inbox notification response as a cold flow that emits one Resource,
 * either Success or Error.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.NotificationResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class CoreUserNotificationUseCase(private val coreUserRepository: CoreUserRepository) {
    /**
     * Each collection repeats the repository call; HTTP error responses and I/O failures map to
     * distinct messages, while other exceptions reach the collector.
     */
    operator fun invoke(): Flow<Resource<NotificationResponse>> = flow{
        try {
            val response = coreUserRepository.getUserInboxNotification()
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
