/*
 * A response body whose nullable data holds the gold conversion result.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class GoldConvertResponse(
    var data: GoldConvertData?
) : CoreApiResponseBody()
