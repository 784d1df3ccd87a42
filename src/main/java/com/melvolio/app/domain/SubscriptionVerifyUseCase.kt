/*
 * Submits a Google Play subscription verification using the token, ip and skuId from
 * SubscriptionParametre, then forwards the repository's Success or Error into result.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.SubscriptionRepository
import com.melvolio.app.model.Result
import javax.inject.Inject

class SubscriptionVerifyUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) : UseCase<SubscriptionParametre, ApiResponseBody>() {

    override fun execute(parameters: SubscriptionParametre) {
        // All three fields are non-null Strings, so each must be set before execute is called.
        val data = subscriptionRepository.subscriptionGooglePlayVerify(
            parameters.token,
            parameters.ip,
            parameters.skuId
        )
        result.removeSource(data)
        // The lambda's result parameter shadows the field, hence this.result when posting.
        result.addSource(data) { result ->
            if (result is Result.Success) {
                this.result.postValue(Result.Success(result.data))
            } else if (result is Result.Error) {
                this.result.postValue(result)
            }
        }
    }

}
