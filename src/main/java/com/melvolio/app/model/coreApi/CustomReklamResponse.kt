/*
 * Wraps a core API reply whose "data" JSON array Gson maps into a nullable list of
 * CustomReklamData.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class CustomReklamResponse(
    @field:SerializedName("data")
    val customReklamDataList: ArrayList<CustomReklamData>?
    )  : CoreApiResponseBody()
