/*
 * Fetches blocked profiles from the user repository at the given offset and relays its success or
 * error into the inherited result, skipping loading updates.
 */
package com.melvolio.app.social.domain.user.block

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.BlockProfileListResponse

class BlockProfileListUseCase(private val blockRepository: DefaultSocialUserRepository) :
    SocialUseCase<BlockProfileListParameters, BlockProfileListResponse>() {
    override fun execute(parameters: BlockProfileListParameters) {
        val source = blockRepository.blockProfileList(offset = parameters.offset)
        // Removing the source before adding it keeps the same source instance from being attached
        // twice on repeated calls.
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
