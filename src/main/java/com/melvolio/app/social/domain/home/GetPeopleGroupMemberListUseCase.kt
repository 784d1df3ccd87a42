/*
 * Loads a group's member list from the match repository by group id and offset, and relays the
 * outcome into result from SocialUseCase. Success is re-wrapped with the same response, Error is
 * forwarded as it is, and Loading never reaches result.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultMatchRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.MemberResponse

class GetPeopleGroupMemberListUseCase(private val matchRepository: DefaultMatchRepository) :
    SocialUseCase<GetPeopleGroupMemberListParameters, MemberResponse>() {

    override fun execute(parameters: GetPeopleGroupMemberListParameters) {
        // Unlike the likes lists, no limit is passed here; only groupId and offset reach the
        // repository.
        val peopleGroupMemberList = matchRepository.getPeopleGroupMemberList(parameters.groupId, parameters.offset)

        // Re-register the source so repeated calls don't stack observers
        result.removeSource(peopleGroupMemberList)
        result.addSource(peopleGroupMemberList) {
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                SocialResult.Loading -> {}
            }
        }
    }
}
