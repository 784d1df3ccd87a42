/*
 * Carries the image string and integer status for the gallery save request.
 */
package com.melvolio.app.social.domain.user.profile.gallery

data class SaveGalleryParameters(val image: String, val status: Int)
