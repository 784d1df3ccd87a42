/*
 * Uploads a profile photo through the repository and forwards the outcome into the inherited
 * result. Successes are wrapped again and errors pass through unchanged.
 */
package com.melvolio.app.social.domain.user.profile

import com.melvolio.app.social.data.repository.user.DefaultSocialUserRepository
import com.melvolio.app.social.domain.SocialUseCase
import com.melvolio.app.social.model.SocialResult
import com.melvolio.app.social.model.api.user.UploadPhotoResponse

class UploadPhotoUseCase(
    private val uploadPhotoRepository: DefaultSocialUserRepository
) : SocialUseCase<UploadPhotoParameters, UploadPhotoResponse>() {

    override fun execute(parameters: UploadPhotoParameters) {
        val uploadResult =
            uploadPhotoRepository.uploadProfilePhoto(avatar = parameters.avatar)

        // Detaching before attaching prevents a duplicate registration of the same source on
        // result.
        result.removeSource(uploadResult)
        result.addSource(uploadResult) {
            // Loading values are not forwarded, so result gets no loading state from this upload.
            when (it) {
                is SocialResult.Success -> result.postValue(SocialResult.Success(it.response))
                is SocialResult.Error -> result.postValue(it)
                is SocialResult.Loading -> {
                }
            }
        }
    }
}
