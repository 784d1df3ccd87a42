/*
 * Sends logs through LogsRepository and relays the returned LiveData into the result inherited
 * from CoreUseCase, forwarding Success and Error while ignoring Loading.
 */
package com.melvolio.app.domain.logs

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.LogsRepository
import com.melvolio.app.domain.CoreUseCase
import com.melvolio.app.model.reponse.CoreResult

class LogsUseCase(private val logsRepository: LogsRepository) :
    CoreUseCase<LogsParameters, CoreApiResponseBody>() {

    override fun execute(parameters: LogsParameters) {
        val logsResult = logsRepository.sendLogs(
            parameters.logs,
            parameters.stream
        )

        // Removing before adding keeps the same LiveData from being registered twice, which
        // MediatorLiveData rejects when the observer differs.
        result.removeSource(logsResult)
        result.addSource(logsResult) {
            when (it) {
                is CoreResult.Success -> {
                    val data: CoreApiResponseBody = it.data
                    result.postValue(CoreResult.Success(data))

                }
                is CoreResult.Error -> {
                    result.postValue(it)
                }
                is CoreResult.Loading -> {}
            }
        }


    }


}
