/*
 * Holds the monthly package with its discounted and undiscounted price strings.
 */
package com.melvolio.app.ui.popup

import com.revenuecat.purchases.Package

data class PackageInfo(
    val monthlyProduct: Package?,
    val monthlyPrice: String?,
    val noDiscountPrice: String?
)
