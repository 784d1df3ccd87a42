/*
 * Carries the token, ip and skuId for a subscription verification.
 */
package com.melvolio.app.domain

data class SubscriptionParametre(
    var token: String,
    var ip: String,
    var skuId: String
)
