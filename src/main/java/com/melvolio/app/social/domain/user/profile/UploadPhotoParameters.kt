/*
 * Holds the avatar string that is passed to the repository's profile photo upload.
 */
package com.melvolio.app.social.domain.user.profile

data class UploadPhotoParameters(
    val avatar: String
)
