/*
 * Posts a contact request through CoreUserRepository and relays its outcome into the result
 * inherited from CoreUseCase. Only Success and Error outcomes are forwarded; any other state is
 * ignored.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.reponse.CoreResult

class ContactUseCase(
    private val coreUserRepository: CoreUserRepository
) : CoreUseCase<Int, CoreApiResponseBody>() {

    public override fun execute(request: Int) {
        val contactStatus = coreUserRepository.postContact(request)

        // Removing before adding means that if the repository returns the same source object
        // again, it ends up with a single observer rather than two.
        result.removeSource(contactStatus)

        result.addSource(contactStatus) { requestResult ->
            when (requestResult) {
                is CoreResult.Success<CoreApiResponseBody> -> {
                    val response = requestResult.data
                    // The data is rewrapped in a fresh Success instead of posting requestResult
                    // itself.
                    result.postValue(CoreResult.Success(response))
                }
                is CoreResult.Error -> {
                    result.postValue(requestResult)
                }
                else -> {}
            }
        }
    }
}
