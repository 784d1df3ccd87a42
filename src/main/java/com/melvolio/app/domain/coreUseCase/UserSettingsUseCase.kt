package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.UserSettingsResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class UserSettingsUseCase(private val coreUserRepository: CoreUserRepository) {

    /**
     * Cold flow that re-fetches settings on every collection; HttpException and IOException map to
     * Error, other exceptions still propagate.
     */
    operator fun invoke(): Flow<Resource<UserSettingsResponse>> = flow {
        try {
            val response = coreUserRepository.getUserSettings()
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }

}
