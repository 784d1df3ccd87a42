/*
 * Wraps SubsAddLimitData as a CoreApiResponseBody; its data field may be null.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class SubsAddLimitResponse(
    var data: SubsAddLimitData?
): CoreApiResponseBody()
