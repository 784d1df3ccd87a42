/*
 * Wraps UserCreditFreeData as nullable data, extending CoreApiResponseBody rather than
 * ApiResponseBody.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class UserCreditFreeResponse(
    var data: UserCreditFreeData?
) : CoreApiResponseBody()
