/*
 * Gson-mapped piece holding an optional age range, read from the JSON key "age".
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class SaveFilterRange(
    @SerializedName("age")
    val age: SaveAge? = null,
)
