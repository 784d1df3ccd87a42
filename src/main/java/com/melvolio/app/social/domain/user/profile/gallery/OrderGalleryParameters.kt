/*
 * Wraps the Images value that is handed to the repository to reorder the gallery.
 */
package com.melvolio.app.social.domain.user.profile.gallery

import com.melvolio.app.social.model.api.user.Images

data class OrderGalleryParameters(val images: Images)
