/*
 * Names the fortune and product type for FortuneReadingCreditsUseCase.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.manager.enums.ProductType

data class FortuneReadingCredits(val fortuneId: String, val productType: ProductType)
