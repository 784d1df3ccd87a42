/*
 * Sends the five notification settings to the repository when its flow is collected and emits one
 * Resource: Success with the update response, or Error for an HTTP failure or an unreachable
 * server. Any other exception reaches the collector.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.UserSettingsUpdateResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class UserSettingsUpdateUseCase(private val coreUserRepository: CoreUserRepository) {

    operator fun invoke(
        notification: Int?,
        generalNotification: Int?,
        fortuneNotification: Int?,
        creditNotification: Int?,
        notificationSound: Int?
    ): Flow<Resource<UserSettingsUpdateResponse>> = flow {
        try {
            // Arguments pass through in their declared order, nulls included, and this call runs
            // again on every collection of the flow.
            val response = coreUserRepository.setUserSettings(
                notification,
                generalNotification,
                fortuneNotification,
                creditNotification,
                notificationSound
            )
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
