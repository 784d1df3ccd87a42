/*
 * Wraps a blocked-profile list result so SocialApiResponseBody's checks can read it.
 */
package com.melvolio.app.social.model.api.user

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class BlockProfileListResponse(
    @SerializedName("result")
    val result: BlockProfileListDataResponse? = null
) : SocialApiResponseBody() {
    /**
     * True when result is null. The getters below then return 0, an empty string and false.
     */
    override fun checkResultNull() = result == null

    override fun getCode() = result?.code ?: 0

    override fun getMessage() = result?.message.orEmpty()

    override fun getStatus() = result?.status ?: false
}
