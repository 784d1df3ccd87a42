package com.melvolio.app.model.coreApi

import json.JsonKey

/**
 * productId is an Int and offeringId a String, and both are nullable.
 */
data class SubsPaywallData(
    @JsonKey("product_id")
    var productId: Int?,

    @JsonKey("offering_id")
    var offeringId: String?

)
