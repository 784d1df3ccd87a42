/*
 * Looks up a profile for the id in GetProfileParameters and feeds the outcome into the shared
 * result. Success and error are posted, and loading is skipped.
 */
package com.melvolio.app.social.domain.user.profile

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.ProfileResponse

class GetProfileUseCase(private val profileRepository: DefaultSocialUserRepository) :
    SocialUseCase<GetProfileParameters, ProfileResponse>() {

    override fun execute(parameters: GetProfileParameters) {
        // A null user_id is passed on as is, and its meaning is left to the repository.
        val profile = profileRepository.getProfile(parameters.user_id)
        result.removeSource(profile)

        result.addSource(profile) {
            when(it){
                is SocialResult.Success -> {
                    // A new Success is built around the same response object.
                    result.postValue(it.response.let { SocialResult.Success(it) })
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                SocialResult.Loading -> {
                }
            }
        }
    }
}
