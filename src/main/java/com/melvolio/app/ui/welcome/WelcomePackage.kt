/*
 * Pairs a purchasable package with its display price and its numeric amount.
 */
package com.melvolio.app.ui.welcome

import com.revenuecat.purchases.Package

data class WelcomePackage(
    val item: Package,
    val price: String,
    val priceAmountMicros: Float,
)
