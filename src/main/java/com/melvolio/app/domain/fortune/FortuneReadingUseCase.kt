/*
 * Requests a fortune reading by id from the repository and forwards only its successes and errors
 * into the use case's result.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FortuneResponse
import javax.inject.Inject

class FortuneReadingUseCase @Inject constructor(
    private val fortuneRepository: FortuneRepository
) : UseCase<String, FortuneResponse>() {
    override fun execute(fortuneId: String) {
        val data = fortuneRepository.fortuneReading(fortuneId)
        // Detaching before attaching keeps a single observer on this source if the repository
        // hands back an instance that is already attached.
        result.removeSource(data)
        result.addSource(data) {
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
