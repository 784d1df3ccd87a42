package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

import kg.c_2

/**
 * A null data differs from an empty list, so check both cases before iterating.
 */
data class CoreLandingResponse(
    @field:c_2("data")
    var data: ArrayList<CoreLandingModel>?
) : CoreApiResponseBody()
