/*
 * Sends the five notification settings from a SetUserNotification to the repository and
 * republishes the response through the inherited result LiveData as Success or Error.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.UserRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import javax.inject.Inject

class SetUserNotificationUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<SetUserNotification, ApiResponseBody>() {

    override fun execute(parameters: SetUserNotification) {
        // Null fields are passed through unchanged.
        val apiResult = userRepository.setUserNotification(
            parameters.notification,
            parameters.general_notification,
            parameters.fortune_notification,
            parameters.credit_notification,
            parameters.notification_sound
        )

        // If the repository returns the same LiveData on a repeat call, removing it first stops
        // MediatorLiveData.addSource from rejecting the new observer lambda with an exception.
        result.removeSource(apiResult)
        result.addSource(apiResult) { ar: Result<ApiResponseBody> ->
            when (ar) {
                is Result.Success -> {
                    val success = ar.data
                    result.postValue(Result.Success(success))
                }
                is Result.Error -> {
                    result.postValue(ar)
                }
                else -> {}
            }
        }
    }
}
