/*
 * Requests deletion of one gallery image through the user repository and relays the outcome into
 * the inherited result LiveData. The repository's GalleryResponse is re-wrapped in a new Success,
 * and errors are forwarded as they are.
 */
package com.melvolio.app.social.domain.user.profile.gallery

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.GalleryResponse

class DeleteGalleryImageUseCase(private val galleryRepository: DefaultSocialUserRepository) : SocialUseCase<DeleteGalleryImageParameters, GalleryResponse>() {
    override fun execute(parameters: DeleteGalleryImageParameters) {
        val galleryLiveData = galleryRepository.deletePhotoFromGallery(parameters.imageId)
        result.removeSource(galleryLiveData)
        // postValue lets the repository emit from any thread, but several quick posts may collapse
        // so that observers see only the last one.
        result.addSource(galleryLiveData) { socialResult ->
            when (socialResult) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(socialResult.response))
                is SocialResult.Error -> result.postValue(socialResult)
                // Repository loading states are not forwarded, so this use case adds no Loading
                // value to result.
                SocialResult.Loading -> {

                }
            }
        }
    }
}
