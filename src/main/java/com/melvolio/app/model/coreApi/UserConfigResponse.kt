/*
 * Wraps UserConfigData as nullable data on top of ApiResponseBody.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.ApiResponseBody

data class UserConfigResponse(
    var data: UserConfigData?
) : ApiResponseBody()
