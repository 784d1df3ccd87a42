/*
 * Forwards user lookups and purchase reports straight to MelvolioCoreService as suspend calls,
 * without NetworkBoundResource. Callers therefore need a coroutine and receive the service's
 * result directly.
 */
package com.melvolio.app.social.data.repository.core

import com.melvolio.app.social.data.api.MelvolioCoreService

class CoreLoginRepository(private val melvolioCoreService: MelvolioCoreService) {

    suspend fun getUserInformation(userId: Int) = melvolioCoreService.getUserInformation(userId)

    /**
     * quantity becomes 0 only when the argument is omitted; an explicit null is still passed
     * through to the service.
     */
    suspend fun subscriptionReport(
        amount: Float,
        currency: String?,
        productId: String?,
        orderId: String?,
        purchaseToken: String?,
        packageName: String?,
        quantity: Int? = 0
    ) = melvolioCoreService.subscriptionReport(amount, currency, productId, orderId, purchaseToken, packageName, quantity)
}
