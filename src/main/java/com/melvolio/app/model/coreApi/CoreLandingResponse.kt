/*
 * Extends CoreApiResponseBody with a nullable list of CoreLandingModel sections read from the JSON
 * key data.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

import com.google.gson.annotations.SerializedName

data class CoreLandingResponse(
    @field:SerializedName("data")
    var data: ArrayList<CoreLandingModel>?
) : CoreApiResponseBody()
