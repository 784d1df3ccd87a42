/*
 * Adds a nullable FortuneCreateData payload to the shared CoreApiResponseBody fields.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class FortuneCreateResponse (
    var data : FortuneCreateData?
) : CoreApiResponseBody()
