/*
 * Bundles the four values that starterIntent passes on as Intent extras.
 */
package com.melvolio.app.social.ui.profile

data class ProfileParameters(
    val profileId: Int,
    val contactInfo: String,
    val showChatButton: Boolean,
    val comingFrom: String
)
