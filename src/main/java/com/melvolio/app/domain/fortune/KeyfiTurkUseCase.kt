/*
 * Validates a code through the repository and relays the response body on success, or the error,
 * into the use case's result.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.KeyfiTurkRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import javax.inject.Inject

class KeyfiTurkUseCase @Inject constructor(
    private val keyfiTurkRepository: KeyfiTurkRepository
) : UseCase<KeyfiTurkParametre, ApiResponseBody>() {
    override fun execute(parameters: KeyfiTurkParametre) {
        // code, type and isPermission are passed through in that order without any checks, so
        // whatever the caller set reaches the repository.
        val data = keyfiTurkRepository.validateCode(parameters.code, parameters.type, parameters.isPermission)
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
