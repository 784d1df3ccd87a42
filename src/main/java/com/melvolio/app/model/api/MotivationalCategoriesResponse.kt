/*
 * Extends ApiResponseBody with a non-null list of MotivationalCategoryData entries.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.ApiResponseBody

data class MotivationalCategoriesResponse(
    var data: ArrayList<MotivationalCategoryData>
) : ApiResponseBody()
