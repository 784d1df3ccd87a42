/*
 * Requests a biorhythm reading unlocked by an ad reward and relays the repository's LiveData into
 * the inherited result, posting Success with the same data and passing Error through.
 */
package com.melvolio.app.domain.fortune

import androidx.lifecycle.LiveData
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result

class ReadingWithAdUseCase(private val fortuneRepository: FortuneRepository)
    : UseCase<FortuneReadingParameter, ApiResponseBody>() {

    private var fortuneResult: LiveData<Result<ApiResponseBody>>? = null

    override fun execute(parameters: FortuneReadingParameter) {
        fortuneResult = fortuneRepository.fortuneBiorhythmReadingWithAd(
            parameters.fortuneId,
            parameters.adRewardType
        )

        // The let works on the value just assigned; removing before adding lets a repeated call
        // attach the same LiveData again with a fresh observer.
        fortuneResult?.let {
            result.removeSource(it)
            result.addSource(it) { readingResult ->
                if (readingResult is Result.Success) {
                    result.postValue(Result.Success(readingResult.data))
                } else if (readingResult is Result.Error) {
                    result.postValue(readingResult)
                }
            }
        }
    }

}
