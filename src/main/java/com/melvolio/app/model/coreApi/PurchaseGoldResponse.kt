/*
 * Wraps optional gold balance data in the core API's shared response body.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class PurchaseGoldResponse(
    val data: PurchaseGoldData?
): CoreApiResponseBody()
