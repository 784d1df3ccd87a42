/*
 * Registers or logs in a user with a social network token. execute sends the parameters and the
 * stored timezone to the user repository, then relays the LiveData it returns into the inherited
 * result. On success the returned API key is written to preference storage before the response is
 * posted, and errors are forwarded unchanged.
 */
package com.melvolio.app.domain

import androidx.lifecycle.Observer

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.repository.UserRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.LoginResponse

import javax.inject.Inject

class ThirdPartyRegisterLoginUserUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val preferenceStorage: PreferenceStorage
) : UseCase<ThirdPartyRegisterLoginUserUseCaseParameters, LoginResponse>() {
    override fun execute(parameters: ThirdPartyRegisterLoginUserUseCaseParameters) {
        val data = userRepository.thirdPartyRegisterLoginUserV2(parameters.socialNetwork, parameters.token, parameters.name, parameters.surname, preferenceStorage.timezone)
        // If the repository returns the same LiveData again, removing it first avoids the
        // MediatorLiveData error for adding one source with a second observer.
        result.removeSource(data)
        result.addSource(data, Observer {
            when (it) {
                is Result.Success -> {
                    val loginResponse = it.data as LoginResponse
                    // The key is saved before posting, so an observer reacting to the success can
                    // already read it from preference storage.
                    storeApiKey(it.data.data.apiKey)
                    result.postValue(Result.Success(loginResponse))
                    result.postValue(Result.Success(loginResponse))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        })
    }

    private fun storeApiKey(apiKey: String) {
        preferenceStorage.userApiKey = apiKey
    }
}
