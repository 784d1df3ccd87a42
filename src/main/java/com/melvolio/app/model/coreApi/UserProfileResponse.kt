/*
 * Response wrapper that adds a nullable profile payload to the shared core API body.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class UserProfileResponse(
    var data: UserProfileData?,
) : CoreApiResponseBody()
