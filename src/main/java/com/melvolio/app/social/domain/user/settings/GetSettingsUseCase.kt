/*
 * Loads the current user's settings and passes each Success or Error the repository emits on to
 * the inherited result; execute takes no input.
 */
package com.melvolio.app.social.domain.user.settings

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.UserSettingsResponse

class GetSettingsUseCase(private val settingsRepository: DefaultSocialUserRepository) :
    SocialUseCase<
        Unit,
        UserSettingsResponse>() {
    override fun execute(parameters: Unit) {
        val res = settingsRepository.getUserSettings()
        // Detaching res before attaching it avoids adding one source twice.
        result.removeSource(res)
        result.addSource(res) {
            when (it) {
                is SocialResult.Success -> {
                    // Success is rewrapped around the same response, while Error is posted
                    // unchanged.
                    result.postValue(SocialResult.Success(it.response))
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                SocialResult.Loading -> {
                    // do nothing
                }
            }
        }
    }
}
