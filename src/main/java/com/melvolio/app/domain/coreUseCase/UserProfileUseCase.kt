package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UserProfileResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class UserProfileUseCase(private val coreUserRepository: CoreUserRepository) {

    /**
     * Each collection calls the repository afresh; only HttpException and IOException become an
     * Error, so other exceptions propagate to the collector.
     */
    operator fun invoke(): Flow<Resource<UserProfileResponse>> = flow {
        try {
            val response = coreUserRepository.getUserProfile()
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }

}
