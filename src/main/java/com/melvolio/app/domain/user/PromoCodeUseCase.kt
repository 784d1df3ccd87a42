/*
 * Submits a promo code string to CoreUserRepository.webCoupon and mirrors the returned source into
 * the inherited result.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.domain.CoreUseCase
import com.melvolio.app.model.reponse.CoreResult

class PromoCodeUseCase(private val userRepository: CoreUserRepository) :
    CoreUseCase<String, CoreApiResponseBody>() {

    override fun execute(parameters: String) {
        val source = userRepository.webCoupon(parameters)

        // Clears any earlier registration of this source, so addSource starts from a single
        // observer.
        result.removeSource(source)
        result.addSource(source) {data ->
            when (data) {
                is CoreResult.Success -> {
                    // Success payloads are re-posted in a fresh Success, errors pass through as
                    // they are, and any other kind is dropped.
                    data.data.let {
                        result.postValue(CoreResult.Success(data = it))
                    }

                }
                is CoreResult.Error -> {
                    result.postValue(data)
                }
                else -> {}
            }
        }

    }

}
