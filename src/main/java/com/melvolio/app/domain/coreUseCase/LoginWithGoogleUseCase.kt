/*
 * Signs a user in with a Google auth token, storing any returned API key in preference storage
 * before wrapping the response in a Resource.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.LoginResponse
import com.melvolio.app.util.Resource
import retrofit2.HttpException
import java.io.IOException

class LoginWithGoogleUseCase(private val coreUserRepository: CoreUserRepository,private val preferenceStorage: PreferenceStorage) {
    private fun storeApiKey(key: String?) {
        // Nothing is written when the response has no data or no key.
        key?.let { preferenceStorage.setUserApiKey(it) }
    }

    suspend fun loginWithGoogle(authToken:String?): Resource<LoginResponse>{
        return try {
            // A null authToken is passed on unchanged; an exception thrown here skips the key
            // store.
            val response=coreUserRepository.loginWithGoogle(authToken)
            storeApiKey(response.data?.apiKey)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
}
