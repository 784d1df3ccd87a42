/*
 * Holds one purchasable credit option's display data and enabled state, all fields mutable.
 */
package com.melvolio.app.ui.profile

data class EarnCreditsModel(
    var iconName: String,
    var productTitle: String?,
    var productPrice: Float,
    var productId: String,
    var isPopular: Boolean,
    var tag: String?,
    var arrow: Arrow?,
    var isEnabled: Boolean
)
