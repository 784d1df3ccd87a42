/*
 * Gson-mapped age range with nullable max and min bounds.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class GetAge(
    @SerializedName("max")
    val max: Int? = null,
    @SerializedName("min")
    val min: Int? = null
)
