/*
 * Loads the user's notification list through the repository and forwards its Success or Error
 * emissions into result.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.NotificationRepositery
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.NotificationResponse
import javax.inject.Inject

class NotificationUseCase @Inject constructor(
    private val notificationRepositery: NotificationRepositery
) : UseCase<String, NotificationResponse>() {

    override fun execute(parameters: String) {
        val data = notificationRepositery.userNotificationList()
        result.removeSource(data)
        // The source is observed only while result has active observers, and later emissions from
        // it are forwarded as well.
        result.addSource(data) { result ->
            if (result is Result.Success) {
                this.result.postValue(Result.Success(result.data))
            } else if (result is Result.Error) {
                this.result.postValue(result)
            }
        }
    }

}
