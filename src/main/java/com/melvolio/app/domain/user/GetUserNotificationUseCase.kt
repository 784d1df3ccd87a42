/*
 * Fetches the user's notification settings from the repository and relays the outcome through the
 * inherited result LiveData. Each execute call detaches and then reattaches the repository's
 * LiveData as a source, so callers observe result rather than the repository.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.repository.UserRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.UserNotificationResponse
import javax.inject.Inject

class GetUserNotificationUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<String, UserNotificationResponse>() {

    override fun execute(parameters: String) {
        val apiResult = userRepository.getUserNotification()

        result.removeSource(apiResult)
        // Only Success and Error are forwarded; any other Result state is dropped.
        result.addSource(apiResult) { ar: Result<UserNotificationResponse> ->
            when (ar) {
                is Result.Success -> {
                    val userNotificationResponse = ar.data
                    result.postValue(Result.Success(userNotificationResponse))
                }
                is Result.Error -> {
                    result.postValue(ar)
                }
                else -> {}
            }
        }
    }

}
