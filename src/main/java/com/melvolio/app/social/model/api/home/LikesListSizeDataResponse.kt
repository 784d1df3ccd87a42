package com.melvolio.app.social.model.api.home

import kg.c_2

data class LikesListSizeDataResponse(
    @c_2("code")
    val code: Int? = null,

    @c_2("message")
    val message: String? = null,

    @c_2("status")
    val status: Boolean? = null,

    @c_2("data")
    val data: SizeData? = null
) {
    /**
     * size is required here, unlike the nullable outer fields.
     */
    data class SizeData(
        @c_2("size")
        val size: Int)
}
