/*
 * Deletes a fortune through the repository call that matches its product type, then relays the
 * outcome into the use case's result. execute picks a LiveData source for kahve, tarot or durugoru
 * and stores it in fortuneResult. It then detaches and reattaches that source to result. The
 * observer posts Success as a new Success carrying the same data, and posts Error unchanged.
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

class FortuneDeleteUseCase @Inject constructor(private val fortuneRepository: FortuneRepository) :
    UseCase<FortuneDeleteParametre, ApiResponseBody>() {

    /**
     * Set by execute to the source it observes; a later call that matches a product type
     * overwrites it.
     */
    var fortuneResult: LiveData<Result<ApiResponseBody>>? = null

    override fun execute(parameters: FortuneDeleteParametre) {
        if (parameters.productType == ProductType.kahve) {
            fortuneResult = fortuneRepository.fortuneDeleteCoffee(parameters.fortuneId)
        } else if (parameters.productType == ProductType.tarot) {
            fortuneResult = fortuneRepository.fortuneDeleteTarot(parameters.fortuneId)
        } else if (parameters.productType == ProductType.durugoru) {
            fortuneResult = fortuneRepository.fortuneDeleteClairvoyance(parameters.fortuneId)
        }


        // Detaching first means a repeated execute on the same source ends up with one observer
        // rather than two.
        result.removeSource(fortuneResult!!)
        result.addSource(fortuneResult!!, object : Observer<Result<ApiResponseBody>> {
            // Inside this observer the name result means the emitted value, so output is posted
            // through getResult(). Values that are neither Success nor Error are not forwarded.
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
