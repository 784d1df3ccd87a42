/*
 * Wraps the inner result and exposes its fields through the base class overrides.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class UpdateResponse(
    @field:SerializedName("result")
    val result: UpdateDataResponse? = null
) : SocialApiResponseBody() {
    override fun checkResultNull() = result == null
    /**
     * Without a result, these getters return 0, an empty message and false.
     */
    override fun getCode() = result?.code ?: 0
    override fun getMessage() = result?.message ?: ""
    override fun getStatus() = result?.status ?: false
}
