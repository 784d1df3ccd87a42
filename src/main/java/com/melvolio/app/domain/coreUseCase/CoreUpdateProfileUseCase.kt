/*
 * Wraps a profile update in a cold flow that emits one Resource: Success carrying the repository's
 * response, or Error with a fixed message.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UpdateUserParameters
import com.melvolio.app.model.coreApi.UpdateUserProfileResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class CoreUpdateProfileUseCase(private val coreUserRepository: CoreUserRepository) {
    /**
     * The repository call runs only when the flow is collected, and runs again on each new
     * collection.
     */
    operator fun invoke(parameters: UpdateUserParameters): Flow<Resource<UpdateUserProfileResponse>> = flow{
        try {
            val response = coreUserRepository.updateUserProfile(
                parameters
            )
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
