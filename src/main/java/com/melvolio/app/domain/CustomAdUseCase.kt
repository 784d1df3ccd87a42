/*
 * Sends a custom ad report built from a CustomAdParametre through the repository and mirrors the
 * resulting Success or Error into result.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.CustomAdRepository
import com.melvolio.app.model.Result
import javax.inject.Inject

class CustomAdUseCase @Inject constructor(
    private val customAdRepository: CustomAdRepository,
    var preferenceStorage: PreferenceStorage
) : UseCase<CustomAdParametre, ApiResponseBody>() {

    override fun execute(parameters: CustomAdParametre) {
        // The four fields are passed in declaration order, and nullable ids go through as null
        // without checks.
        val data = customAdRepository.customAdReport(
            parameters.fortuneId,
            parameters.type,
            parameters.productId,
            parameters.contentId
        )
        result.removeSource(data)
        // Any Result state other than Success or Error is dropped, so observers of result never
        // see it.
        result.addSource(data) { result ->
            if (result is Result.Success) {
                this.result.postValue(Result.Success(result.data))
            } else if (result is Result.Error) {
                this.result.postValue(result)
            }
        }
    }

}
