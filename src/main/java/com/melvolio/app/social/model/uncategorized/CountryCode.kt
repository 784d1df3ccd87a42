/*
 * Holds one country entry; Gson maps the JSON key dial_code onto dial_code.
 */
package com.melvolio.app.social.model.uncategorized

import com.google.gson.annotations.SerializedName

data class CountryCode(
    val name: String,
    @SerializedName("dial_code")
    val dial_code: String,
    val code: Int
)
