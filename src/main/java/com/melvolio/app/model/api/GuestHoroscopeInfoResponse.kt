/*
 * A response body whose non-null data holds the guest horoscope payload.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class GuestHoroscopeInfoResponse(
    var data: GuestHoroscopeInfoData,
): CoreApiResponseBody()
