/*
 * Extends CoreApiResponseBody rather than ApiResponseBody, carrying a non-null list of Resource
 * items.
 */
package com.melvolio.app.model.api

import com.melvolio.app.data.api.CoreApiResponseBody

data class ResourceListResponse(
    var data: ArrayList<Resource>
) : CoreApiResponseBody()
