/*
 * Sends a new gallery order to the user repository and mirrors the PlainResponse outcome into the
 * inherited result LiveData. Success and Error reach observers, and Loading is ignored.
 */
package com.melvolio.app.social.domain.user.profile.gallery

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.uncategorized.PlainResponse

class OrderGalleryUseCase(private val galleryRepository: DefaultSocialUserRepository) : SocialUseCase<OrderGalleryParameters, PlainResponse>() {
    override fun execute(parameters: OrderGalleryParameters) {
        val galleryLiveData = galleryRepository.orderGallery(parameters.images)
        // Removing the source before adding it keeps repeated execute calls that get back the same
        // LiveData from failing inside addSource.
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
