/*
 * Requests a fortune reading paid with credits and relays the repository outcome into the use
 * case's result. Only kahve, tarot and durugoru are mapped to repository calls. For any other
 * product type, execute returns before touching result, so observers receive nothing for that
 * call.
 */
package com.melvolio.app.domain.fortune

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.manager.enums.ProductType
import com.melvolio.app.model.Result

import javax.inject.Inject

class FortuneReadingCreditsUseCase @Inject constructor(private val fortuneRepository: FortuneRepository) :
    UseCase<FortuneReadingCredits, ApiResponseBody>() {

    /**
     * Holds the source from the last mapped call; the early return leaves it unchanged.
     */
    var fortuneResult: LiveData<Result<ApiResponseBody>>? = null
    override fun execute(parameters: FortuneReadingCredits) {


        if (parameters.productType == ProductType.kahve) {
            fortuneResult = fortuneRepository.sendFortuneCoffeeReadingWithCredits(parameters.fortuneId)
        } else if (parameters.productType == ProductType.tarot) {
            fortuneResult = fortuneRepository.sendFortuneTarotReadingWithCredits(parameters.fortuneId)
        } else if (parameters.productType == ProductType.durugoru) {
            fortuneResult = fortuneRepository.sendFortuneClairvoyanceReadingWithCredits(parameters.fortuneId)
        } else {
            return
        }


        // Detaching first avoids a second observer when the same source is attached again.
        result.removeSource(fortuneResult!!)
        result.addSource(fortuneResult!!, object : Observer<Result<ApiResponseBody>> {
            // Success is posted as a new Success wrapping the same data and Error as received;
            // other values are dropped.
            override fun onChanged(result: Result<ApiResponseBody>) {
                if (result is Result.Success) {
                    result.data.let { data ->
                        getResult().postValue(Result.Success(data))
                    }
                } else if (result is Result.Error) {
                    getResult().postValue(result)
                }
            }

        })


    }

}
