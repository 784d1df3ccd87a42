/*
 * The payload is a nullable untyped array, so data-class equality compares it by reference.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

data class FortuneDeleteOrFavoriteResponse (
    var data: Array<Any?>?
): CoreApiResponseBody()
