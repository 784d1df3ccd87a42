/*
 * Sends purchase details to the core service and returns a LiveData of CoreResult for the caller
 * to observe.
 */
package com.melvolio.app.data.repository

import androidx.lifecycle.LiveData
import com.melvolio.app.data.CoreNetworkBoundResource
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.NetworkUtils

class SubscriptionRepository(private val melvolioCoreService: MelvolioCoreService, private val networkUtils: NetworkUtils) {

    /**
     * Every argument except isDelayedSubscription is non-null, so Kotlin callers must supply all
     * purchase fields. The dates are plain Strings, so their format is whatever the caller builds.
     */
    fun subscriptionReport(
        price: Float,
        currency: String,
        transactionId: String,
        transactionDate: String,
        expirationDate: String,
        productId: String,
        isDelayedSubscription: Int?
        ): LiveData<CoreResult<CoreApiResponseBody>>{
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(
            networkUtils
        ) {
            /**
             * The five String arguments share one type and are forwarded by position, so swapping
             * any two at the call site still compiles.
             */
            override fun createCall()= melvolioCoreService.subscriptionReport(price, currency, transactionId, transactionDate, expirationDate, productId, isDelayedSubscription)
        }.asLiveData()
    }
}
