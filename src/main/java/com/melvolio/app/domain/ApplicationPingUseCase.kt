/*
 * Asks the repository for an application ping and relays each Success or Error it emits into this
 * use case's shared result stream.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.ApplicationRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.ApplicationPing
import javax.inject.Inject

class ApplicationPingUseCase @Inject constructor(
    private val applicationRepository: ApplicationRepository
) : UseCase<String, ApplicationPing>() {

    override fun execute(parameters: String) {
        val data = applicationRepository.applicationPing()
        // The source is dropped first because addSource rejects a repeat registration of the same
        // LiveData with a new observer, which can happen if the repository returns the same
        // instance again.
        result.removeSource(data)
        result.addSource(data) { result ->
            if (result is Result.Success) {
                this.result.postValue(Result.Success(result.data))
            } else if (result is Result.Error) {
                this.result.postValue(result)
            }
        }
    }

}
