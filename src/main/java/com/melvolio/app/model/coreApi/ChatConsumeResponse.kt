/*
 * Extends CoreApiResponseBody with a nullable data field holding a PurchaseGoldData payload.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class ChatConsumeResponse(
    val data: PurchaseGoldData?
) : CoreApiResponseBody()
