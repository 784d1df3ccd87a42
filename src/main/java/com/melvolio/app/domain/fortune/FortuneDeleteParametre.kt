/*
 * Pairs a fortune id with a non-null product type.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.manager.enums.ProductType

data class FortuneDeleteParametre(
    val fortuneId: String,
    val productType: ProductType
)
