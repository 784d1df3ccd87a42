/*
 * Gson model wrapping the optional "age" JSON object as GetAge.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class GetFilterRange(
    @SerializedName("age")
    val age: GetAge? = null
)
