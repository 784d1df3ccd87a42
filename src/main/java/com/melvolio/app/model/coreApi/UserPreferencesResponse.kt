/*
 * Holds nullable preferences data as a mutable field of a general API response body.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.ApiResponseBody

data class UserPreferencesResponse(
    var data: PreferencesData?
) : ApiResponseBody()
