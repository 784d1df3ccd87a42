/*
 * Calls the friends repository's setLikeListNews, which takes no input, and relays its success or
 * error into the inherited result while skipping loading states.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class SetLikeListNewsUseCase(private val likesRepository: DefaultFriendsRepository) :
    SocialUseCase<Unit, PlainResponse>() {
    override fun execute(parameters: Unit) {
        val source = likesRepository.setLikeListNews()
        result.removeSource(source)
        result.addSource(source) {
            when(it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(response = it.response))
                is SocialResult.Error -> result.postValue(it)
                // Loading posts nothing, so result observers see only this source's final success
                // or error.
                SocialResult.Loading -> return@addSource
            }
        }
    }

}
