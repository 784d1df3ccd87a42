/*
 * Sends an integer contact value through the contact repository and relays each Result it emits
 * into the inherited result. Success data is recast to ApiResponseBody and errors pass through
 * unchanged. Any other Result state falls into the empty else branch, so observers see nothing for
 * it.
 */
package com.melvolio.app.domain

import androidx.lifecycle.Observer

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.ContactRepository
import com.melvolio.app.model.Result

import javax.inject.Inject

class UserContactUseCase  @Inject constructor(
    private val contactRepository: ContactRepository,
    var preferenceStorage: PreferenceStorage
) : UseCase<Int, ApiResponseBody>() {

    override fun execute(parameters: Int) {
        val data = contactRepository.setUserContact(parameters)
        // If the repository returns the same LiveData instance again, removing it first stops
        // addSource from failing on a second observer.
        result.removeSource(data)
        result.addSource(data, Observer {
            when (it) {
                is Result.Success -> {
                    // The cast throws ClassCastException if the success payload is of another
                    // type.
                    result.postValue(Result.Success(it.data as ApiResponseBody))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
                else -> {}
            }
        })
    }
}
