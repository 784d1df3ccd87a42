/*
 * Saves a user's like status through the like repository and relays its success or error into the
 * inherited result, ignoring loading updates.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.like.DefaultSocialLikeRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class SaveLikeStatusUseCase(private val likeRepository: DefaultSocialLikeRepository) :
    SocialUseCase<SaveLikeStatusParameters, PlainResponse>() {
    override fun execute(parameters: SaveLikeStatusParameters) {
        val source = likeRepository.saveLikeStatus(userId = parameters.userId, status = parameters.status)
        // Detaching first keeps one source object from being registered twice when the repository
        // returns the same instance again.
        result.removeSource(source)
        result.addSource(source) {
            when(it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(response = it.response))
                is SocialResult.Error -> result.postValue(it)
                SocialResult.Loading -> return@addSource
            }
        }
    }

}
