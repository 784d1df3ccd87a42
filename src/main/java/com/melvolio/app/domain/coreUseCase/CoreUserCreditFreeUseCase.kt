/*
 * Requests the user's free credit for a notification URL and turns the outcome into a Resource
 * instead of throwing.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UserCreditFreeResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import retrofit2.HttpException

class CoreUserCreditFreeUseCase(private val coreUserRepository: CoreUserRepository) {
    suspend fun userCreditFree(notificationUrl: String) : Resource<UserCreditFreeResponse> {
        // This suspends and returns the Resource directly rather than through a flow; exceptions
        // other than HttpException and IOException propagate to the caller.
        return try {
            val response = coreUserRepository.userCreditFree(notificationUrl)
            Resource.Success(response)

        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
}
