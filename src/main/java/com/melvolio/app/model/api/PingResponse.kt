/*
 * Response body holding a single title string, extending ApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class PingResponse(var title: String) : ApiResponseBody()
