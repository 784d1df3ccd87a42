/*
 * Signs a user in with a Facebook auth token and, when the response carries an API key, saves it
 * to preference storage before handing the response back as Resource.Success.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.LoginResponse
import com.melvolio.app.util.Resource
import retrofit2.HttpException
import java.io.IOException

open class LoginWithFacebookUse(private val userRepository: CoreUserRepository,private val preferenceStorage: PreferenceStorage) {
    /**
     * A null key, from a response without data or without a key, leaves any stored key as it was.
     */
    private fun storeApiKey(key: String?){
        key?.let{
            preferenceStorage.setUserApiKey(it)
        }
    }

    suspend fun loginWithFacebook(authToken: String?): Resource<LoginResponse> {
        return try {
            val response=userRepository.loginWithFacebook(authToken)
            // Runs only after the repository call returns, so a failed login stores nothing.
            storeApiKey(response.data?.apiKey)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

}
