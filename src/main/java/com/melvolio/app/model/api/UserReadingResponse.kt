/*
 * Wraps a UserFortune payload in a data field, extending ApiResponseBody.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class UserReadingResponse(
    var data: UserFortune
): ApiResponseBody()
