/*
 * Carries fortune id, product type and ad reward type for FortuneReadingAdUseCase.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.manager.enums.ProductType

data class FortuneReadingParametre(
    val fortuneId: String,
    val productType: ProductType,
    val adRewardType: Int
)
