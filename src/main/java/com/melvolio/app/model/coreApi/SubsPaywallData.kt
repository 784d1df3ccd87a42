/*
 * Identifies a paywall by numeric product id and string offering id, mapped from snake_case keys.
 */
package com.melvolio.app.model.coreApi

import com.google.gson.annotations.SerializedName

data class SubsPaywallData(
    @SerializedName("product_id")
    var productId: Int?,

    @SerializedName("offering_id")
    var offeringId: String?

)
