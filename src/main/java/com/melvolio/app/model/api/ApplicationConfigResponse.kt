/*
 * Wraps the application config under data in the shared API response body.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class ApplicationConfigResponse(var data: ApplicationConfig ):ApiResponseBody()
