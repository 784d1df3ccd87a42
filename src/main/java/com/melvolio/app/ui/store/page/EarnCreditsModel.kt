/*
 * Holds one store product's display and purchase fields as a mutable data class.
 */
package com.melvolio.app.ui.store.page

data class EarnCreditsModel(
    var iconName: String,
    var productTitle: String,
    var productPrice: Float,
    var productId: String,
    var isPopular: Boolean,
    var tag: String,
)
