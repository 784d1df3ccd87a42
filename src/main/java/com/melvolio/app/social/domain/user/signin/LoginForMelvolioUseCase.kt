/*
 * Starts a login-for request through the social user repository and relays its outcome into the
 * result inherited from SocialUseCase. On success, it saves the returned userApiKey as the
 * login-for token.
 */
package com.melvolio.app.social.domain.user.signin

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.LoginResponse

class LoginForMelvolioUseCase(private val loginRepository: DefaultSocialUserRepository,
                              private val preferenceStorage: PreferenceStorage) : SocialUseCase<LoginForMelvolioParameters, LoginResponse>() {

    private fun loginForFldToken(token: String) {

        preferenceStorage.setLoginForFldToken(token)
    }

    override fun execute(parameters: LoginForMelvolioParameters) {


        val repositoryResult = loginRepository.loginForMelvolio(parameters.melvolioAuthToken, parameters.melvolioUserId, parameters.melvolioDeviceId)
        // If the repository hands back a LiveData that an earlier execute already attached, it is
        // detached first so it is not added twice.
        result.removeSource(repositoryResult)

        result.addSource(repositoryResult) { repResult ->
            when (repResult) {

                is SocialResult.Success -> {
                    // The token is stored only when result, data and userApiKey are all non-null;
                    // a Success without a key is still posted.
                    repResult.response.result?.data?.userApiKey?.let { loginForFldToken(it) }
                    result.postValue(SocialResult.Success(repResult.response))
                }
                is SocialResult.Error -> result.postValue(repResult)
                // Loading is dropped, so result only receives Success or Error.
                SocialResult.Loading -> {
                }
            }
        }

    }
}
