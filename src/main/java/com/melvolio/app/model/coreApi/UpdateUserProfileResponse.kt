/*
 * Core API response whose nullable data carries the updated user profile.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class UpdateUserProfileResponse(
    var data: UpdateUserProfileData?
) : CoreApiResponseBody()
