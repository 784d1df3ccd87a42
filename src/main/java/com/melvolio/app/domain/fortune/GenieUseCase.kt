/*
 * Asks the genie repository for a fortune and relays its successes and errors into the use case's
 * result; the string parameter is not used.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.GenieRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.GenieFortuneResponse
import javax.inject.Inject

class GenieUseCase @Inject constructor(
    private val genieRepository: GenieRepository
) : UseCase<String, GenieFortuneResponse>() {
    override fun execute(parameters: String) {
        val fortuneResult = genieRepository.sendFortuneGenie()
        result.removeSource(fortuneResult)
        result.addSource(fortuneResult) {
            // Success is rewrapped with its data and Error posted unchanged; any other Result
            // value is dropped.
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
