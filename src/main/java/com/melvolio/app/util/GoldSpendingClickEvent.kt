/*
 * Callbacks for spending gold on a product or converting gold.
 */
package com.melvolio.app.util

import com.melvolio.app.util.enums.ProductType

interface GoldSpendingClickEvent {
    fun useGold(product: ProductType, navigateProductInfo: Boolean = false)
    fun goldConvert(product: ProductType)
}
