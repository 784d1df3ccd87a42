/*
 * Gson model for one list entry: image id and location, three sign names, an integer match point
 * with its text, and a creation time.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class KismetData(
    @SerializedName("image_id")
    val imageId: String? = null,
    @SerializedName("image_location")
    val imageLocation: String? = null,
    @SerializedName("sun_sign")
    val sunSign: String? = null,
    @SerializedName("moon_sign")
    val moonSign: String? = null,
    @SerializedName("asc_sign")
    val ascSign: String? = null,
    @SerializedName("match_point")
    val matchPoint: Int? = null,
    @SerializedName("match_text")
    val matchText: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null
)
