/*
 * Fetches the group card list from the match repository and passes its Success or Error into
 * result for observers.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultMatchRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.CardResponse

class GetGroupCardsListUseCase(
    private val matchRepository: DefaultMatchRepository
) : SocialUseCase<Unit, CardResponse>(){

    override fun execute(parameters: Unit) {
        val clientProfileState = matchRepository.getGroupCardsList()
        result.removeSource(clientProfileState)
        result.addSource(clientProfileState) {
            // Only Success and Error reach result, so observers see nothing until the repository
            // reports one of them.
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                else -> return@addSource
            }
        }
    }
}
