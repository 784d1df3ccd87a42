/*
 * Reports a subscription purchase through the login repository and returns a cold Flow that emits
 * a single Boolean, which is true only when the response flag equals "success".
 */
package com.melvolio.app.social.domain

import com.melvolio.app.domain.SubscriptionReportParam
import com.melvolio.app.social.data.repository.core.CoreLoginRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SuspendSubscriptionReportUseCase(
    private val coreLoginRepository: CoreLoginRepository
) {
    operator fun invoke(param: SubscriptionReportParam): Flow<Boolean> = flow {
        try {
            val response = coreLoginRepository.subscriptionReport(
                param.price,
                param.currency,
                param.transactionId,
                param.transactionDate,
                param.expirationDate,
                param.productId,
                param.isDelayedSubscription
            )
            emit(response.flag == "success")
        } catch (e: Exception) {
            // Any exception from the repository call becomes false, not an error.
            emit(false)
        }
    }
}
