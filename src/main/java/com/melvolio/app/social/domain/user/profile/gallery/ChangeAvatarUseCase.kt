/*
 * Asks the user repository to change the avatar and relays the outcome into the result LiveData
 * inherited from SocialUseCase. A Success is re-wrapped around the same response, and an Error is
 * passed through unchanged. Loading updates are dropped.
 */
package com.melvolio.app.social.domain.user.profile.gallery

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class ChangeAvatarUseCase(private val galleryRepository: DefaultSocialUserRepository) : SocialUseCase<ChangeAvatarParameters, PlainResponse>() {

    override fun execute(parameters: ChangeAvatarParameters) {
        val galleryLiveData = galleryRepository.changeAvatar(parameters.imageId)
        // Detaching first lets a reused repository LiveData be added again with this new observer,
        // instead of MediatorLiveData rejecting it for having a different observer.
        result.removeSource(galleryLiveData)
        result.addSource(galleryLiveData) { socialResult ->
            when (socialResult) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(socialResult.response))
                is SocialResult.Error -> result.postValue(socialResult)
                SocialResult.Loading -> {

                }
            }
        }
    }
}
