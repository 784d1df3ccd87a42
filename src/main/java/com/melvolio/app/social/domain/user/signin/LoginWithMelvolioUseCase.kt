/*
 * Works like the login-for use case, but for a login that also carries an email: the four
 * parameters go to loginWithMelvolio in order. The outcome is relayed into the inherited result,
 * and the returned userApiKey is saved as the social user API key.
 */
package com.melvolio.app.social.domain.user.signin

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.LoginResponse

class LoginWithMelvolioUseCase(private val loginRepository: DefaultSocialUserRepository,
                               private val preferenceStorage: PreferenceStorage) : SocialUseCase<LoginWithMelvolioParameters, LoginResponse>() {


    private fun storeApiKey(apiKey: String) {

        preferenceStorage.setSocialUserApiKey(apiKey)
    }

    override fun execute(parameters: LoginWithMelvolioParameters) {


        val repositoryResult = loginRepository.loginWithMelvolio(
                parameters.social_email,
                parameters.melvolio_auth_token,
                parameters.melvolio_user_id,
                parameters.melvolio_device_id
        )
        // Detaching first keeps a repository LiveData that an earlier execute already attached
        // from being added a second time.
        result.removeSource(repositoryResult)

        result.addSource(repositoryResult) { repResult ->
            when (repResult) {

                is SocialResult.Success -> {


                    // The same userApiKey field is stored here as the social user API key, whereas
                    // LoginForMelvolioUseCase stores it as the login-for token.
                    repResult.response.result?.data?.userApiKey?.let { storeApiKey(it) }

                    // Success is posted even when no key was stored, because the key is saved only
                    // if every step of the chain is non-null; Error passes through unchanged.
                    result.postValue(SocialResult.Success(repResult.response))

                }
                is SocialResult.Error -> result.postValue(repResult)
                // Loading emissions are ignored, so observers see no progress state from this use
                // case.
                SocialResult.Loading -> {
                }
            }
        }

    }
}
