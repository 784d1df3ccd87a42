/*
 * Wraps the people result so the shared SocialApiResponseBody checks can read it.
 */
package com.melvolio.app.social.model.api.home

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class PeopleResponse(
    @SerializedName("result") val result: PeopleDataResponse? = null
) : SocialApiResponseBody() {
    /**
     * If result is missing, status becomes false, message empty and code 0.
     */
    override fun checkResultNull() = result == null
    override fun getStatus() = result?.status ?: false
    override fun getMessage() = result?.message ?: ""
    override fun getCode() = result?.code ?: 0

}
