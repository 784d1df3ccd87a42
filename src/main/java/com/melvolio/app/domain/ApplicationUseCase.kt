/*
 * Fetches the application configuration from the repository and forwards each Success or Error it
 * emits to result. It uses postValue, so the update may come from any thread.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.ApplicationRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.ApplicationConfigResponse
import javax.inject.Inject

class ApplicationUseCase @Inject constructor(
    private val applicationRepository: ApplicationRepository
) : UseCase<String, ApplicationConfigResponse>() {

    override fun execute(parameters: String) {
        val applicationConfig = applicationRepository.getApplicationConfig()
        result.removeSource(applicationConfig)
        result.addSource(applicationConfig) { result ->
            if (result is Result.Success) {
                // The lambda's own result parameter shadows the field, so this.result names the
                // output stream.
                this.result.postValue(Result.Success(result.data))
            } else if (result is Result.Error) {
                this.result.postValue(result)
            }
        }
    }

}
