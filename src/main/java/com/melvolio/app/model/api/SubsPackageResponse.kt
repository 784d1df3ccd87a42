/*
 * Wraps SubsPackageData as a CoreApiResponseBody; unlike SubsAddLimitResponse, data is non-null.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class SubsPackageResponse(
    var data: SubsPackageData
): CoreApiResponseBody()
