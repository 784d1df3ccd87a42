/*
 * Passes a target user id and status to the user repository's blockProfile and relays its success
 * or error into the inherited result, skipping loading states.
 */
package com.melvolio.app.social.domain.user.block

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class BlockProfileUseCase(private val blocRepository: DefaultSocialUserRepository) :
    SocialUseCase<BlockParameters, PlainResponse>() {
    override fun execute(parameters: BlockParameters) {
        // blocked_user_id is nullable and is handed to blockProfile unchanged as blockedUserId.
        val source = blocRepository.blockProfile(blockedUserId = parameters.blocked_user_id,
            status = parameters.status)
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
