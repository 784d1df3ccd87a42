/*
 * Logs the user out through the repository and relays the final outcome into the inherited result,
 * so observers only see a finished attempt: success is re-wrapped, errors pass through and loading
 * is ignored.
 */
package com.melvolio.app.social.domain.user.signin

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class UserLogoutUseCase(
    private val logoutRepository: DefaultSocialUserRepository
) : SocialUseCase<Unit, PlainResponse>() {
    override fun execute(parameters: Unit) {
        val logoutResult = logoutRepository.userLogout()

        result.removeSource(logoutResult)
        result.addSource(logoutResult) {
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                SocialResult.Loading -> { }
            }
        }
    }
}
