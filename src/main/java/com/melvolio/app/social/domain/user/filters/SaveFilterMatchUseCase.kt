/*
 * Saves a user's filter settings, choosing between two repository calls by filter type, and relays
 * the outcome into the inherited result. Both branches yield a source that is attached the same
 * way, so callers observe one result whichever path was taken; Success and Error reach result,
 * Loading never does.
 */
package com.melvolio.app.social.domain.user.filters

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.SaveUserFilterResponse

class SaveFilterMatchUseCase(private val filterRepository: DefaultSocialUserRepository) :
    SocialUseCase<SaveFilterParameters, SaveUserFilterResponse>() {
    override fun execute(parameters: SaveFilterParameters) {
        // filter type 1 saves the full filter with interests, any other value the match filter
        val source = if (parameters.filterType == 1) {
            filterRepository.saveUserFilter(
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
        } else {
            // This call takes no interests argument, so parameters.interests is ignored here.
            filterRepository.saveUserFilterMatch(
                parameters.gender,
                parameters.distance,
                parameters.sunSign,
                parameters.moonSign,
                parameters.ascendantSign,
                parameters.minAgeValue,
                parameters.maxAgeValue,
                parameters.avatar,
                parameters.filterType
            )
        }

        result.removeSource(source)
        result.addSource(source) {
            // Success is rebuilt around the response; Error is passed on unchanged.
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
