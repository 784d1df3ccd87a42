/*
 * Holds one subscription offer as a mutable data class. Every property has a default, so an
 * instance can be built with no arguments and filled in field by field; periodType starts as an
 * empty string while the other strings start as null.
 */
package com.melvolio.app.model.api

/**
 * Generated equals and copy cover every property, including selected and isPercentShow, so two
 * otherwise identical items differ when only selection differs.
 */
data class SubscriptionItem(
    var productID: String? = null,
    var price: String? = null,
    var originalPrice: String? = null,
    var type: String? = null,
    var currency: String? = null,
    var id: String? = null,
    var tag: String? = null,
    var isim: String? = null,
    var subscriptionPeriod: String? = null,
    var fiyat: Double = 0.0,
    var puan_ederi: Int = 0,
    var reklamsiz_gun: Int = 0,
    var indirim: Int = 0,
    var period: Int = 0,
    var annual_price: Double = 0.0,
    var annual_discounted_price: Double = 0.0,
    var priceDouble: Double = 0.0,
    var annual_discount_percent: Int = 0,
    var selected: Boolean = false,
    var isPercentShow: Boolean = false,
    var minPrice: Double = 0.0,
    var periodType: String? = "",
    var introductoryPrice: Float = 0f,
    var priceAmountMicros: Float = 0f,
    var isIntroductory: Boolean = false
)
