/*
 * Sends a profile update to the repository and relays the outcome into the inherited result. On
 * success, the user returned in the response is first written to preference storage and then the
 * success is posted. Observers of result therefore see the stored user already updated. Errors
 * pass through unchanged, and loading states are ignored.
 */
package com.melvolio.app.social.domain.user.profile

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.SocialUser
import com.melvolio.app.social.model.api.user.UpdateResponse

class UpdateUserUseCase(
    private val updateUserRepository: DefaultSocialUserRepository,
    private val preferenceStorage: PreferenceStorage
) : SocialUseCase<UpdateUserParameters, UpdateResponse>() {

    /**
     * Overwrites the stored social user with the copy returned by the server.
     */
    private fun updateUser(user: SocialUser) {
        preferenceStorage.socialUser = user
    }

    override fun execute(parameters: UpdateUserParameters) {
        val socialResult = updateUserRepository.updateUserProfile(
            update = parameters.update
        )

        // Removing first keeps this source from being registered twice on result.
        result.removeSource(socialResult)
        result.addSource(socialResult) {
            when (it) {
                is SocialResult.Success -> {
                    val updateResponse = it.response
                    // If result or data is null, storage stays unchanged, but the success is still
                    // posted.
                    it.response.result?.data?.let { updatedUser ->
                        updateUser(updatedUser)
                    }
                    result.postValue(SocialResult.Success(updateResponse))
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                is SocialResult.Loading -> {
                }
            }
        }
    }
}
