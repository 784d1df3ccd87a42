/*
 * Asks the repository to read a fortune in exchange for an ad reward, then relays the outcome into
 * the use case's result. execute maps productType to one of six repository calls, each given
 * fortuneId and adRewardType. It stores the returned LiveData in fortuneResult and re-attaches it
 * to result. The observer posts Success as a new Success with the same data, and posts Error as
 * received.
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

class FortuneReadingAdUseCase @Inject constructor(private val fortuneRepository: FortuneRepository) :
    UseCase<FortuneReadingParametre, ApiResponseBody>() {

    /**
     * Last source chosen by execute; it is overwritten on each call that matches a product type.
     */
    var fortuneResult: LiveData<Result<ApiResponseBody>>? = null
    override fun execute(parameters: FortuneReadingParametre) {
        if (parameters.productType == ProductType.kahve) {
            fortuneResult = fortuneRepository.sendfortuneCoffeeReadingWithAd(
                parameters.fortuneId,
                parameters.adRewardType
            )
        } else if (parameters.productType == ProductType.tarot) {
      fortuneResult = fortuneRepository.sendTarotFortuneReadingWithAd(parameters.fortuneId,parameters.adRewardType)
        }else if (parameters.productType == ProductType.durugoru) {
            fortuneResult = fortuneRepository.sendClairvoyanceFortuneReadingWithAd(parameters.fortuneId,parameters.adRewardType)
        } else if (parameters.productType == ProductType.astroloji) {
            fortuneResult = fortuneRepository.sendHoroscopeFortuneReadingWithAd(parameters.fortuneId,parameters.adRewardType)
        }else if (parameters.productType == ProductType.cin) {
            fortuneResult = fortuneRepository.sendGenieFortuneReadingWithAd(parameters.fortuneId,parameters.adRewardType)
        }else if (parameters.productType == ProductType.biorhythm) {
            fortuneResult = fortuneRepository.fortuneBiorhythmReadingWithAd(parameters.fortuneId,parameters.adRewardType)
        }


        // Removing before adding leaves a single observer on the source when execute is called
        // again with that source already attached.
        result.removeSource(fortuneResult!!)
        result.addSource(fortuneResult!!, object : Observer<Result<ApiResponseBody>> {
            // Values other than Success or Error are ignored.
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
