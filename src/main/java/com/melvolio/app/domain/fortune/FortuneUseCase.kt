/*
 * Sends a coffee, tarot or clairvoyance fortune request for a reading topic, picked by product
 * type, and relays the response into the use case's result, keeping the chosen source in the
 * public fortuneResult.
 */
package com.melvolio.app.domain.fortune

import androidx.lifecycle.LiveData
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FortuneResponse
import javax.inject.Inject

class FortuneUseCase @Inject constructor(
    private val fortuneRepository: FortuneRepository
) : UseCase<FortuneReadingTopic, FortuneResponse>() {

    /**
     * Latest accepted source; null until a supported product type is executed.
     */
    var fortuneResult: LiveData<Result<FortuneResponse>>? = null

    override fun execute(parameters: FortuneReadingTopic) {

        // Only kahve, tarot and durugoru start a request; another type returns without changing
        // the attached source.
        when (parameters.productType) {
            ProductType.kahve -> {
                fortuneResult = fortuneRepository.sendCoffeeFortune(parameters.readingTopicId)
            }
            ProductType.tarot -> {
                fortuneResult = fortuneRepository.sendTarotFortune(parameters.readingTopicId)
            }
            ProductType.durugoru -> {
                fortuneResult =
                    fortuneRepository.sendClairvoyanceFortune(parameters.readingTopicId)
            }
            else -> {
                return
            }
        }

        // The !! is needed because a mutable property cannot be smart-cast; every branch that
        // reaches here has just assigned it.
        result.removeSource(fortuneResult!!)
        result.addSource(fortuneResult!!) {
            // Success is rewrapped with the same data, Error passes through, and any other Result
            // value is not posted.
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
