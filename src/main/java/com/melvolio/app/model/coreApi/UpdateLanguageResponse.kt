/*
 * Core API response for a language update; data is a nullable Boolean.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class UpdateLanguageResponse(
	var data: Boolean?

) : CoreApiResponseBody()
