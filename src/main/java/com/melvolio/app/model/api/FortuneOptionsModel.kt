/*
 * Holds one fortune option's display data as Gson fills it from JSON, with annotated fields read
 * under the keys named in their annotations.
 */
package com.melvolio.app.model.api

import com.google.gson.annotations.SerializedName

data class FortuneOptionsModel(
    var isNew: Boolean,
    var isEnabled: Boolean,
    var hasTag: Boolean,
    var tagText: String?,
    @SerializedName("title")
    var productTitle: String?,
    @SerializedName("subTitle")
    var subTitle: String?,
    @SerializedName("description")
    var productDescription: String?,
    var productImage: String?,
    var labelPosition: String,
    var text: String,
    var image: String,
    var subtitle: String?
)
