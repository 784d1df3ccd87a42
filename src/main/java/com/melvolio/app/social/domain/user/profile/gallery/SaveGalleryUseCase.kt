/*
 * Saves an image to the gallery through the user repository and forwards the resulting
 * GalleryResponse, or the Error, into the inherited result LiveData. It subscribes through
 * MediatorLiveData sources, so result only emits while it has an active observer.
 */
package com.melvolio.app.social.domain.user.profile.gallery

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.GalleryResponse

class SaveGalleryUseCase(private val galleryRepository: DefaultSocialUserRepository) : SocialUseCase<SaveGalleryParameters, GalleryResponse>() {
    override fun execute(parameters: SaveGalleryParameters) {
        val galleryLiveData = galleryRepository.saveGallery(parameters.image, parameters.status)
        result.removeSource(galleryLiveData)
        result.addSource(galleryLiveData) { socialResult ->
            when (socialResult) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(socialResult.response))
                is SocialResult.Error -> result.postValue(socialResult)
                // An empty branch keeps the when exhaustive over SocialResult without emitting
                // anything for Loading.
                SocialResult.Loading -> {

                }
            }
        }
    }
}
