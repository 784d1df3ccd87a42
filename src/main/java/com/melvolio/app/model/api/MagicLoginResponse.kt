/*
 * Extends CoreApiResponseBody with a nullable data field that holds the MagicLoginData payload.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class MagicLoginResponse(
    val data: MagicLoginData?
) : CoreApiResponseBody()
