/*
 * Extends CoreApiResponseBody, adding a nullable ChatThreadData as its data payload.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class ChatThreadResponse(
    val data: ChatThreadData?
) : CoreApiResponseBody()
