/*
 * Exchanges a login token through CoreUserRepository as a cold Flow, saving any returned API key
 * in PreferenceStorage before emitting Success; HTTP and I/O failures are emitted as Error values
 * instead of being thrown.
 */
package com.melvolio.app.domain.login

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.LoginTokenResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class LoginTokenUseCase(
    private val coreUserRepository: CoreUserRepository,
    private val preferenceStorage: PreferenceStorage
) {

    private fun storeApiKey(apiKey: String?) {
        preferenceStorage.setUserApiKey(apiKey)
    }

    operator fun invoke(token: String): Flow<Resource<LoginTokenResponse>> = flow {
        try {
            val response = coreUserRepository.setLoginToken(token)
            // Runs before emit, so collectors see the key already stored; a null data or apiKey is
            // passed on as null.
            storeApiKey(response.data?.apiKey)
            emit(Resource.Success(response))
        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
