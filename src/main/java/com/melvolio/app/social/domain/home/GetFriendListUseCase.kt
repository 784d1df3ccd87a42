/*
 * Requests one page of the user's friends, sized by limit and starting at offset, and passes the
 * repository's outcome into result.
 */
package com.melvolio.app.social.domain.home

import com.melvolio.app.social.data.repository.friends.DefaultFriendsRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.home.FriendsResponse

class GetFriendListUseCase(
    private val friendRepository: DefaultFriendsRepository
) : SocialUseCase<FriendParameters, FriendsResponse>(){

    override fun execute(parameters: FriendParameters) {
        // offset is read at call time, so reassigning it on the parameters object before the next
        // execute requests a different page.
        val clientProfileState = friendRepository.getUserFriendList(parameters.limit, parameters.offset)
        result.removeSource(clientProfileState)
        // postValue delivers on the main thread later; if two values are posted before delivery,
        // observers see only the last.
        result.addSource(clientProfileState) {
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                else -> return@addSource
            }
        }
    }
}
