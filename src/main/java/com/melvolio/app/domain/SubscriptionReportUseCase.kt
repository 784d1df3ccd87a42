/*
 * Reports a subscription purchase by passing every field of the parameter to the repository and
 * relaying its LiveData into result. Success data is re-wrapped, errors are posted unchanged, and
 * other states post nothing.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.SubscriptionRepository
import com.melvolio.app.model.reponse.CoreResult

class SubscriptionReportUseCase(
    private val subscriptionRepository: SubscriptionRepository
) : CoreUseCase<SubscriptionReportParam, CoreApiResponseBody>() {

    override fun execute(parameters: SubscriptionReportParam) {
        val liveData = subscriptionRepository.subscriptionReport(
            parameters.price,
            parameters.currency,
            parameters.transactionId,
            parameters.transactionDate,
            parameters.expirationDate,
            parameters.productId,
            parameters.isDelayedSubscription
        )
        // Removing the source before adding it keeps a repeated instance from the repository from
        // being added to result twice.
        result.removeSource(liveData)
        result.addSource(liveData) {
            when (it) {
                is CoreResult.Success -> {
                    result.postValue(CoreResult.Success(it.data))
                }
                is CoreResult.Error -> {
                    result.postValue(it)
                }
                else -> {}
            }
        }
    }
}
