/*
 * User response wrapping a non-null AllUserResponse, built on ApiResponseBody rather than
 * CoreApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class UserResponse(var data: AllUserResponse): ApiResponseBody()
