/*
 * Registers a user through the repository and relays the outcome into the inherited result. On
 * success, any user API key in the response is saved to preference storage before the success is
 * posted. Errors are passed through unchanged, and loading states are not forwarded.
 */
package com.melvolio.app.social.domain.user.signin

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.Register
import com.melvolio.app.social.model.api.user.RegisterResponse

class RegisterWithMelvolioUseCase(
    private val registerRepository: DefaultSocialUserRepository,
    private val preferenceStorage: PreferenceStorage
) : SocialUseCase<Register, RegisterResponse>(){

    override fun execute(parameters: Register) {
        val registerResult = registerRepository.registerMelvolio(parameters)

        result.removeSource(registerResult)

        result.addSource(registerResult) {
            when (it) {
                is SocialResult.Success -> {
                    // The key sits under optional fields, so a response missing any of them skips
                    // the storage step but still posts success.
                    it.response.result?.data?.userApiKey?.let { apiKey ->
                        storeApiKey(
                            apiKey
                        )
                    }
                    result.postValue(SocialResult.Success(it.response))
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                SocialResult.Loading -> { }
            }
        }
    }

    private fun storeApiKey(apiKey: String) {
        preferenceStorage.setSocialUserApiKey(apiKey)
    }

}
