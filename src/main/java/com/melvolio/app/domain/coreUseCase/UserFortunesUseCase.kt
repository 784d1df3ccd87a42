/*
 * Calls getUserFortunes on the repository inside a cold Flow and emits one Resource per
 * collection: Success with the response, or Error for HTTP and I/O failures.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UserFortunesResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class UserFortunesUseCase(
    private val coreUserRepository: CoreUserRepository
) {
    operator fun invoke(): Flow<Resource<UserFortunesResponse>> = flow {
        try {

            val response = coreUserRepository.getUserFortunes()
            emit(Resource.Success(response))

        } catch (e: HttpException) {
            // An HttpException yields this message and an IOException the next one, and the
            // exception itself is not passed on.
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
