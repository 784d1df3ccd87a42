/*
 * Fetches the user's reading list from the repository and mirrors each Result it emits into the
 * inherited result. Success data is recast to UserReadingResponse and errors are forwarded as they
 * are. Other Result states reach the empty else branch and post nothing.
 */
package com.melvolio.app.domain

import androidx.lifecycle.Observer

import com.melvolio.app.data.repository.UserReadingRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.UserReadingResponse

import javax.inject.Inject

class UserReadingUseCase @Inject constructor(private val userReadingRepository: UserReadingRepository): UseCase<String, UserReadingResponse>() {
    override fun execute(parameters: String) {
        val data = userReadingRepository.userReadingsList()
        // Detaching first means an instance that was already added is re-attached with only the
        // new observer.
        result.removeSource(data)
        result.addSource(data, Observer {
            when (it) {
                is Result.Success -> {
                    result.postValue(Result.Success(it.data as UserReadingResponse))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
                else -> {}
            }
        })
    }
}
