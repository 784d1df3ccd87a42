/*
 * Sends a contact form through CoreUserRepository and relays its outcome into the inherited
 * result, but only when a device id is stored. Success data is re-wrapped in a new Success, and
 * errors are forwarded unchanged.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.domain.CoreUseCase
import com.melvolio.app.model.reponse.CoreResult

open class ContactFormUseCase(
    private val coreUserRepository: CoreUserRepository,
    private val preferenceStorage: PreferenceStorage
) : CoreUseCase<ContactFormUseCaseParameters, CoreApiResponseBody>() {

    override fun execute(parameters: ContactFormUseCaseParameters) {
        // With a null deviceId nothing is sent and result receives no value.
        preferenceStorage.deviceId?.let {

            val source = coreUserRepository.postContactForm(
                parameters.name,
                parameters.email,
                parameters.message,
                parameters.subject,
                parameters.readingId,
                parameters.oSVersion,
                parameters.deviceModel,
                parameters.receipt
            )

            // Clears any earlier registration of this source before observing it again.
            result.removeSource(source)
            // Result kinds other than Success and Error are ignored.
            result.addSource(source) {data ->
                when (data) {
                    is CoreResult.Success -> {
                        data.data.let {
                            result.postValue(CoreResult.Success(data = it))
                        }

                    }
                    is CoreResult.Error -> {
                        result.postValue(data)
                    }
                    else -> {}
                }
            }
        }


    }
}
