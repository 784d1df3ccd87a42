/*
 * Core API response whose nullable data holds the updated device details.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class UpdateDeviceResponse(
	var data: UpdateDeviceData?

) : CoreApiResponseBody()
