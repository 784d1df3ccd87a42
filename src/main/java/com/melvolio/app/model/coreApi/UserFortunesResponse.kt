/*
 * Holds nullable user fortunes data as a mutable field of a core API response body.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class UserFortunesResponse(
    var data: UserFortunesData?
) : CoreApiResponseBody()
