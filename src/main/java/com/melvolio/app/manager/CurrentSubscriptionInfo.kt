/*
 * Pairs a subscription's active flag with its product identifier.
 */
package com.melvolio.app.manager

data class CurrentSubscriptionInfo(
    val isActive: Boolean,
    val productIdentifier: String
)
