/*
 * Wraps the repository's setUserDelete call in a cold Flow that emits a single Resource: Success
 * with its response, or Error with a fixed message for each failure type.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.UserDeleteResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class UserDeleteUseCase(
    private val coreUserRepository: CoreUserRepository
) {
    /**
     * The call happens only when the flow is collected, not here, and repeats for each collector.
     */
    operator fun invoke(): Flow<Resource<UserDeleteResponse>> = flow {
        try {

            // Only HttpException and IOException become Error.
            val response = coreUserRepository.setUserDelete()
            emit(Resource.Success(response))

        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
