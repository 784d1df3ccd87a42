/*
 * Sends a rating (fortune id, point, comment) through the repository and mirrors its LiveData
 * outcome into the use case's result, posting Success with the same data and Error unchanged.
 */
package com.melvolio.app.domain.fortune

import androidx.lifecycle.Observer

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result

import javax.inject.Inject

class FortuneRateUseCase @Inject constructor(
    private val fortuneRepository: FortuneRepository,
) : UseCase<FortuneRate, ApiResponseBody>() {
    override fun execute(parameters: FortuneRate) {
        val data =
            fortuneRepository.sendFortuneRate(parameters.fortuneId, parameters.point, parameters.comment)
        result.removeSource(data)

        result.addSource(data, object : Observer<Result<ApiResponseBody>> {
            // A null emission, allowed by the nullable parameter, skips both branches. Because
            // result here names the emitted value, output goes through getResult().
            override fun onChanged(result: Result<ApiResponseBody>?) {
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
