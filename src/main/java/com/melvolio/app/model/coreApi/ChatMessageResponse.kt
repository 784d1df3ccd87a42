/*
 * Extends CoreApiResponseBody with a nullable untyped array, so callers must cast Gson's generic
 * elements.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class ChatMessageResponse(
    val data: Array<Any>?
) : CoreApiResponseBody()
