/*
 * Carries the code, message and status of a likes size reply, with the count nested under
 * data.size.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class LikesListSizeDataResponse(
    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null,

    @SerializedName("data")
    val data: SizeData? = null
) {
    /**
     * Nested payload whose only field is the size number.
     */
    data class SizeData(
        @SerializedName("size")
        val size: Int)
}
