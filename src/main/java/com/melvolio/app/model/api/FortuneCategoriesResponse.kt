/*
 * Wraps a non-null FortuneCategories payload in an ApiResponseBody subclass.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class FortuneCategoriesResponse(
    var data: FortuneCategories
) : ApiResponseBody()
