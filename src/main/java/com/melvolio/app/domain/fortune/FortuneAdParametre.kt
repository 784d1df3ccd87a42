/*
 * Holds a fortune id, an optional product type and an integer reward type.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.manager.enums.ProductType

data class FortuneAdParametre(
    val fortuneId: String,
    val productType: ProductType?,
    val adRewardType: Int
)
