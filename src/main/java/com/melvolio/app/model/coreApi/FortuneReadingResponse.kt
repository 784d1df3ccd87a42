/*
 * Adds a nullable FortuneReadingModel payload to the shared CoreApiResponseBody fields.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class FortuneReadingResponse (
    var data : FortuneReadingModel?
) : CoreApiResponseBody()
