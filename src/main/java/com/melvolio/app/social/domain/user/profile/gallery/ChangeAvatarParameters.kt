/*
 * Holds the possibly null image id that is sent with the avatar change request.
 */
package com.melvolio.app.social.domain.user.profile.gallery

data class ChangeAvatarParameters(val imageId: String?)
