/*
 * Sends an ad-rewarded express request for a fortune, choosing the repository call by the product
 * type in the parameters, and relays the LiveData it returns into the inherited result. Each
 * execute call replaces fortuneResult and attaches it to result, so observers of result see the
 * outcome of the latest request.
 */
package com.melvolio.app.domain.fortune

import androidx.lifecycle.LiveData
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.CoreUseCase
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.enums.ProductType

class FortuneExpressUseCase(private val fortuneRepository: FortuneRepository)
    : CoreUseCase<FortuneAdParameters, CoreApiResponseBody>() {

    private lateinit var fortuneResult: LiveData<CoreResult<CoreApiResponseBody>>

    override fun execute(parameters: FortuneAdParameters) {
        when (parameters.productType) {
            ProductType.kahve -> {
                fortuneResult = fortuneRepository.sendCoffeeFortuneExpress(
                    parameters.fortuneId,
                    parameters.adRewardType
                )
            }
            ProductType.tarot -> {
                fortuneResult = fortuneRepository.sendTarotFortuneExpress(
                    parameters.fortuneId,
                    parameters.adRewardType
                )
            }
            ProductType.durugoru -> {
                fortuneResult = fortuneRepository.sendClairvoyanceFortuneExpress(
                    parameters.fortuneId,
                    parameters.adRewardType
                )
            }
            else -> {}
        }

        // Other product types leave fortuneResult unchanged, so the previous call's source is
        // attached again; before any assignment, reading the lateinit field throws.
        result.removeSource(fortuneResult)
        // Success is rewrapped with the same data and Error is passed through; other result kinds
        // are not forwarded.
        result.addSource(fortuneResult) { expressResult ->
            if (expressResult is CoreResult.Success) {
                result.postValue(CoreResult.Success(expressResult.data))
            } else if (expressResult is CoreResult.Error) {
                result.postValue(expressResult)
            }
        }
    }
}
