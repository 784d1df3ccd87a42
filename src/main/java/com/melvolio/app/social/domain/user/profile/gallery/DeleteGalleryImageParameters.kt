/*
 * Holds the non-null id of the gallery image to be deleted.
 */
package com.melvolio.app.social.domain.user.profile.gallery

data class DeleteGalleryImageParameters(val imageId: String)
