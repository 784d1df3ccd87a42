/*
 * Exposes the repository's user config fetch as a cold Flow of Resource that emits Success with
 * the response, or a fixed Error message for HTTP and I/O failures.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UserConfigResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class UserConfigUseCase(
    private val coreUserRepository: CoreUserRepository
) {
    /**
     * The fetch runs anew on every collection, and other exception types propagate to the
     * collector.
     */
    operator fun invoke(): Flow<Resource<UserConfigResponse>> = flow {
        try {

            val response = coreUserRepository.getUserConfig()
            emit(Resource.Success(response))

        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
