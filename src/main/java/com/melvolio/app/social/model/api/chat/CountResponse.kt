/*
 * Carries a single count from the count key, which is null when absent.
 */
package com.melvolio.app.social.model.api.chat

import com.google.gson.annotations.SerializedName

data class CountResponse(
    @SerializedName("count") val count: Int? = null,
) {

}
