/*
 * Sends a reading topic, code and file to the repository's image fortune call and relays its
 * outcome into the use case's result. Success is re-wrapped with the same data, and Error is
 * posted as is.
 */
package com.melvolio.app.domain.fortune

import androidx.lifecycle.Observer

import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FortuneResponse

import javax.inject.Inject

class FortuneKeyfiTurkUseCase @Inject constructor(
    private val fortuneRepository: FortuneRepository,
) : UseCase<FortuneKeyfiTurkParameters, FortuneResponse>() {
    override fun execute(parameters: FortuneKeyfiTurkParameters) {
        val data = fortuneRepository.sendKeyfiTurkWithImageFortune(
            readingTopicId = parameters.readingTopicId,
            code = parameters.code,
            file = parameters.file
        )

        // Detaching first keeps a single observer on data if this source is already attached.
        result.removeSource(data)

        result.addSource(data, object : Observer<Result<FortuneResponse>> {
            // The emitted value is nullable; a null matches neither branch, so nothing is posted.
            override fun onChanged(result: Result<FortuneResponse>?) {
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
