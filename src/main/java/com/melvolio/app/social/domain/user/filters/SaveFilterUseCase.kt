/*
 * Saves a user's full filter, interests included, through saveUserFilter and relays the
 * repository's outcome into the inherited result. Unlike SaveFilterMatchUseCase, it does not
 * branch on filterType and passes it through even when null. Success is re-posted with its
 * response, Error unchanged, and Loading dropped.
 */
package com.melvolio.app.social.domain.user.filters

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.SaveUserFilterResponse

class SaveFilterUseCase(private val filterRepository: DefaultSocialUserRepository) :
    SocialUseCase<SaveFilterParameters, SaveUserFilterResponse>() {
    override fun execute(parameters: SaveFilterParameters) {
        val source = filterRepository.saveUserFilter(
            parameters.gender,
            parameters.distance,
            parameters.sunSign,
            parameters.moonSign,
            parameters.ascendantSign,
            parameters.minAgeValue,
            parameters.maxAgeValue,
            parameters.avatar,
            parameters.interests,
            parameters.filterType
        )
        // Removing before adding lets a repeated source end up with only this call's observer.
        result.removeSource(source)
        result.addSource(source) {
            if (it is SocialResult.Success) {
                result.postValue(SocialResult.Success(it.response))
            } else if (it is SocialResult.Error) {
                result.postValue(it)
            } else if (it == SocialResult.Loading) {
                // loading state is not forwarded
            }
        }
    }
}
