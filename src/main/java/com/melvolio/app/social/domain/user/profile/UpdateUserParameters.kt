/*
 * Carries the Update payload that UpdateUserUseCase sends for a profile update.
 */
package com.melvolio.app.social.domain.user.profile

import com.melvolio.app.social.model.api.user.Update

data class UpdateUserParameters(
    val update: Update
)
