/*
 * Core API reply body whose data field carries a DailyAstrologyDataModel, possibly null.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class DailyAstrologyResponse(
    var data: DailyAstrologyDataModel?
) : CoreApiResponseBody()
