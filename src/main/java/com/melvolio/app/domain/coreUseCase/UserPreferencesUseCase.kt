/*
 * Wraps the repository's preference read and write in cold flows that each emit one Resource:
 * Success with the response, or Error when the call throws HttpException or IOException. Any other
 * exception reaches the collector. Each collection runs its repository call again.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UserPreferencesResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class UserPreferencesUseCase(private val coreUserRepository: CoreUserRepository) {

    operator fun invoke(): Flow<Resource<UserPreferencesResponse>> = flow {
        try {
            val response = coreUserRepository.getUserPreferences()
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }

    /**
     * Write overload: key and value pass to the repository unchanged, nulls included, and both
     * caught exception types give the same Error message.
     */
    operator fun invoke(key: String?, value: String?): Flow<Resource<UserPreferencesResponse>> = flow {
        try {
            val response = coreUserRepository.setUserPreferences(key, value)
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("An error happened"))
        }
    }
}
