/*
 * Fetches the likes-list size from the friends repository and relays its outcome into result,
 * which is inherited from SocialUseCase. execute takes no input and links the repository's source
 * to result, so only settled outcomes are forwarded.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.LikesListSizeResponse

class GetLikesListSizeUseCase(private val likesRepository: DefaultFriendsRepository) :
    SocialUseCase<Unit, LikesListSizeResponse>() {

    override fun execute(parameters: Unit) {
        val likesListSize = likesRepository.getLikesListSize()
        // Re-register the source so repeated calls don't stack observers
        result.removeSource(likesListSize)
        result.addSource(likesListSize) {
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                // Loading is dropped, so anything watching result never sees an in-progress state
                // from this path.
                SocialResult.Loading -> {}
            }
        }
    }
}
