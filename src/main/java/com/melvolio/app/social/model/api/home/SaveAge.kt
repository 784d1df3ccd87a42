/*
 * Holds an optional age range, with bounds under keys max and min.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class SaveAge(
    @SerializedName("max") val max: Int? = null,
    @SerializedName("min") val min: Int? = null
)
