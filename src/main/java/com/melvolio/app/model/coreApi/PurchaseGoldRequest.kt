/*
 * Describes one gold purchase, with every field a nullable string.
 */
package com.melvolio.app.model.coreApi

data class PurchaseGoldRequest(
    val transactionId: String?,
    val date: String?,
    val gold: String?,
    val currency: String?,
    val price: String?,
    val productId: String?,
)
