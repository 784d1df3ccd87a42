/*
 * Wraps a non-null ping payload in the shared API response body.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class ApplicationPing(var data: PingModel):ApiResponseBody()
