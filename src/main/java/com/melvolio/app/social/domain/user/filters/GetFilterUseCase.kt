/*
 * Fetches a user filter by optional filter type and relays the repository's outcome into the
 * inherited result. Success is re-posted with its response and Error as is; Loading is dropped, so
 * observers of result see only final outcomes.
 */
package com.melvolio.app.social.domain.user.filters

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.GetUserFilterResponse

class GetFilterUseCase(private val filterRepository: DefaultSocialUserRepository) :
    SocialUseCase<GetFilterParameters, GetUserFilterResponse>() {
    override fun execute(parameters: GetFilterParameters) {
        val userFilter =
            filterRepository.getUserFilter(
                parameters.filterType
            )
        // Detaching first keeps a repeated source from being registered twice.
        result.removeSource(userFilter)
        result.addSource(userFilter) {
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
