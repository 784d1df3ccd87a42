/*
 * Fetches subscription features for the string given to execute and relays the repository's
 * Success and Error outcomes into the inherited result, skipping Loading.
 */
package com.melvolio.app.social.domain.user.restrict

import com.melvolio.app.model.api.SubscriptionFeaturesResponse
import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult

class GetSubscriptionFeaturesUseCase(private val socialUserRepository: DefaultSocialUserRepository) :
    SocialUseCase<
        String,
        SubscriptionFeaturesResponse>() {

    override fun execute(parameters: String) {
        val res = socialUserRepository.getSubscriptionFeatures(parameters)
        // Removing res first means a source the repository returns again is attached only once.
        result.removeSource(res)
        result.addSource(res) {
            when (it) {
                is SocialResult.Success -> {
                    result.postValue(SocialResult.Success(it.response))
                }
                is SocialResult.Error -> {
                    result.postValue(it)
                }
                // Loading posts nothing, so result keeps its prior value.
                SocialResult.Loading -> {
                    // do nothing
                }
            }
        }
    }
}
