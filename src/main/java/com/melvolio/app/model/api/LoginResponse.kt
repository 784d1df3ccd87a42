/*
 * Unlike the other responses here, this extends CoreApiResponseBody, and its data may be null.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class LoginResponse(
    var data : LoginData?
) :  CoreApiResponseBody() {
}
