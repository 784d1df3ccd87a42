/*
 * Holds display options for one item as read by Gson: the JSON keys "title" and "description" fill
 * productTitle and productDescription, and every other property uses its own name as its key.
 */
package com.melvolio.app.model.coreApi

import com.melvolio.app.model.api.Border
import com.google.gson.annotations.SerializedName

/**
 * Only tagText, productTitle, productDescription, productImage, subtitle and chart are declared
 * nullable.
 */
data class Options (
    var isNew: Boolean,
    var isEnabled: Boolean,
    var hasTag: Boolean,
    var tagText: String?,
    @SerializedName("title")
    var productTitle: String?,
    @SerializedName("description")
    var productDescription: String?,
    var productImage: String?,
    var labelPosition: String,
    var text: String,
    var image: String,
    var backgroundImage: String,
    var subtitle: String?,
    var border: Border,
    var chart: String?,
    var showNoUse: Boolean,
)
