/*
 * Inputs for a fortune ad request, where fortuneId may be null.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.util.enums.ProductType

data class FortuneAdParameters(
    val fortuneId: String?,
    val productType: ProductType,
    val adRewardType: Int
)
