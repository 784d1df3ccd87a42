/*
 * Exposes the card result's code, message and status to the shared response base type through its
 * overrides.
 */
package com.melvolio.app.social.model.api.home

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class CardResponse(
    @SerializedName("result")
    val result: CardDataResponse? = null
) : SocialApiResponseBody() {

    override fun checkResultNull(): Boolean {
        return result == null
    }

    /**
     * Each getter falls back when result or its field is null: code 0, empty message, status
     * false.
     */
    override fun getCode(): Int = result?.code ?: 0

    override fun getMessage(): String = result?.message ?: ""

    override fun getStatus(): Boolean = result?.status ?: false
}
