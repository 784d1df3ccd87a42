/*
 * Saves user settings by handing every flag of SaveSettingsParameters to the repository by name,
 * then relays the resulting Success or Error into the inherited result. Loading updates are
 * ignored, so this call posts nothing until the save succeeds or fails.
 */
package com.melvolio.app.social.domain.user.settings

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.UserSettingsResponse

class SaveSettingsUseCase(private val settingsRepository: DefaultSocialUserRepository) :
    SocialUseCase<
        SaveSettingsParameters,
        UserSettingsResponse>() {
    override fun execute(parameters: SaveSettingsParameters) {
        // Named arguments keep the seven same-typed Boolean? flags from being swapped by position.
        val res = settingsRepository.saveUserSettings(
            hide_age_everyone = parameters.hide_age_everyone,
            hide_gender_everyone = parameters.hide_gender_everyone,
            hide_social_friend = parameters.hide_social_friend,
            hide_social_everyone = parameters.hide_social_everyone,
            show_reading_stats = parameters.show_reading_stats,
            hidePushNotification = parameters.hidePushNotification,
            hideMessageRequestPushNotification = parameters.hideMessageRequestPushNotification
        )
        // Removing res first keeps a repeated source from being attached twice to result.
        result.removeSource(res)
        result.addSource(res) {
            when (it) {
                is SocialResult.Success -> {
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
