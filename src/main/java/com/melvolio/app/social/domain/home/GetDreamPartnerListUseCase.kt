/*
 * Loads the dream-partner list with no input and passes the repository's Success or Error states
 * into result, following the same attach-and-map pattern as the other home use cases.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultMatchRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.KismetResponse

class GetDreamPartnerListUseCase(
    private val matchRepository: DefaultMatchRepository
) : SocialUseCase<Unit, KismetResponse>(){

    override fun execute(parameters: Unit) {
        val clientProfileState = matchRepository.getDreamPartnerList()
        result.removeSource(clientProfileState)
        result.addSource(clientProfileState) {
            // Success is rewrapped around the same response, Error is posted unchanged, and any
            // other state returns without posting.
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                else -> return@addSource
            }
        }
    }
}
