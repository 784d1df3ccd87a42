package com.melvolio.app.model.coreApi

import com.melvolio.app.data.api.CoreApiResponseBody

import java.util.ArrayList

import serialization.ApiField

/**
 * The list comes from the "data" field and may be null.
 */
data class CustomReklamResponse(
    @field:ApiField("data")
    val customReklamDataList: ArrayList<CustomReklamData>?
    )  : CoreApiResponseBody()
