/*
 * Extends CoreApiResponseBody with a nullable data field that holds the LoginTokenData payload.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class LoginTokenResponse(
    var data: LoginTokenData?
) : CoreApiResponseBody()
