package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

/**
 * Core API response body whose data holds a natal chart or null.
 */
data class AstrologyNatalChartResponse(var data: NatalChartModel?) : CoreApiResponseBody() {
}
