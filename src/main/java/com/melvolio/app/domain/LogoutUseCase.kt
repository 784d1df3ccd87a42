/*
 * Feeds the repository's logout LiveData into the result inherited from CoreUseCase, posting
 * Success and Error values onward and skipping any other CoreResult state.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.reponse.CoreResult

class LogoutUseCase(
    private val coreUserRepository: CoreUserRepository
) : CoreUseCase<String, CoreApiResponseBody>() {
    override fun execute(parameters: String) {

        val liveDataResponse = coreUserRepository.getUserLogout()
        // Detaching first matters only when the repository returns the same LiveData instance
        // again, so a repeat execute does not register it twice.
        result.removeSource(liveDataResponse)
        result.addSource(liveDataResponse) { logoutResult ->
            when (logoutResult) {
                is CoreResult.Success -> {
                    val data = logoutResult.data
                    result.postValue(CoreResult.Success(data))
                }
                is CoreResult.Error -> result.postValue(logoutResult)
                else -> {}
            }
        }
    }
}
