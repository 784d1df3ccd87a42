/*
 * Adapts the "result" object to SocialApiResponseBody, giving non-null fallbacks: code 0, an empty
 * message and a false status.
 */
package com.melvolio.app.social.model.api.home

import com.melvolio.app.social.data.api.SocialApiResponseBody
import com.google.gson.annotations.SerializedName

data class GetUserFilterResponse(
	@SerializedName("result")
	val result: GetUserFilterDataResponse? = null
) : SocialApiResponseBody() {
	/**
	 * True when "result" was missing, so the getters below return only fallbacks.
	 */
	override fun checkResultNull() = result == null

	override fun getCode() = result?.code ?: 0

	override fun getMessage() = result?.message.orEmpty()

	override fun getStatus()= result?.status ?: false


}
