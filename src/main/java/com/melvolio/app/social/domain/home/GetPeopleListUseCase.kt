/*
 * Loads the people list from the friends repository at a given offset and relays its outcome into
 * result, which is inherited from SocialUseCase.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.PeopleResponse

class GetPeopleListUseCase(private val peopleRepository: DefaultFriendsRepository) :
    SocialUseCase<PeopleParameters, PeopleResponse>() {

    override fun execute(parameters: PeopleParameters) {
        val peopleList = peopleRepository.getPeopleList(parameters.offset)

        // Re-register the source so repeated calls don't stack observers
        result.removeSource(peopleList)
        result.addSource(peopleList) {
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                // Loading updates are ignored, so result changes only when the source settles on
                // Success or Error.
                SocialResult.Loading -> {}
            }
        }
    }
}
