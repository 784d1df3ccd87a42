/*
 * Loads the like-match list from the social-like repository with a limit and offset, and relays
 * its outcome into result from SocialUseCase.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.like.DefaultSocialLikeRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.PeopleResponse

class GetUserLikeMatchListUseCase(private val likeRepository: DefaultSocialLikeRepository) :
    SocialUseCase<GetUserLikeMatchListParameters, PeopleResponse>() {

    override fun execute(parameters: GetUserLikeMatchListParameters) {
        // For example, limit 10 and offset 0 reach getUserLikeMatchList(10, 0) unchanged.
        val userLikeMatchList = likeRepository.getUserLikeMatchList(parameters.limit, parameters.offset)

        // Re-register the source so repeated calls don't stack observers
        result.removeSource(userLikeMatchList)
        result.addSource(userLikeMatchList) {
            // Success is rebuilt as a new Success carrying the same response, Error is posted
            // unchanged, and Loading is skipped.
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                SocialResult.Loading -> {}
            }
        }
    }
}
