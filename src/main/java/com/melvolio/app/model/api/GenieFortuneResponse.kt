/*
 * Response body carrying one nullable Fortune as its data, extending ApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class GenieFortuneResponse(var data: Fortune?) : ApiResponseBody()
