/*
 * Wraps monthly astrology data, which may be null, in the shared core API response body.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class MonthlyAstrologyResponse(
    var data: MonthlyAstrologyDataModel?
): CoreApiResponseBody() {
}
