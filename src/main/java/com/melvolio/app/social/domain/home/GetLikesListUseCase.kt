/*
 * Loads a page of likes from the friends repository and relays its outcome into result, which is
 * inherited from SocialUseCase. Each execute call links the source it has just fetched. Success is
 * re-wrapped and Error is forwarded unchanged.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.PeopleResponse

class GetLikesListUseCase(private val likesRepository: DefaultFriendsRepository) :
    SocialUseCase<LikesParameters, PeopleResponse>() {

    override fun execute(parameters: LikesParameters) {
        // Limit and offset are passed through as given. For example, LikesParameters(20, 40) calls
        // getLikesList(20, 40).
        val likesList = likesRepository.getLikesList(parameters.limit, parameters.offset)

        // Re-register the source so repeated calls don't stack observers
        result.removeSource(likesList)
        result.addSource(likesList) {
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                SocialResult.Loading -> {}
            }
        }
    }
}
