/*
 * Models one purchasable credit product as a data class. Every property is a var, so callers can
 * fill in or change prices and selection state after construction; equality and copy cover all
 * fields.
 */
package com.melvolio.app.model.api

/**
 * adjustPrice, the parameters before it, and the three Long? micros fields have no defaults, so
 * every construction must pass them explicitly, even as null.
 */
data class StoreCreditModel(
    var iconName: String,
    var productTitle: String,
    var productPrice: Float,
    var productId: String,
    var isPopular: Boolean,
    var tag: String,
    var adjustPrice: Float?,
    var currency: String? = null,
    var price: String? = null,
    var originalPrice: String? = null,
    var priceDouble: Float = 0.0f,
    var subscriptionPeriod: String? = null,
    var name: String? = null,
    var period: Int? = 0,
    var isSelected: Boolean? = false,
    var periodType: String? = null,
    var getPriceAmountMicros: Long?,
    var introductoryPrice: String? = null,
    var introductoryPriceAmountMicros: Long?,
    var introductoryPriceDouble: Float = 0.0f,
    var getIntroductoryPriceAmountMicros: Long?
)
