/*
 * Wraps a nullable FateCardFortuneData payload in an ApiResponseBody subclass.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class FateCardResponse (
    var data: FateCardFortuneData?
): ApiResponseBody()
