/*
 * Gson-mapped record pairing an id, a value and a prompt with an integer lokaliseKey; each field
 * is null when absent.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class Describe(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("lokaliseKey")
    val lokaliseKey: Int? = null
)
