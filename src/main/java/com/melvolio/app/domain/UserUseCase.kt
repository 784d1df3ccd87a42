/*
 * Loads user detail for the given string through the user repository and mirrors the returned
 * LiveData into the inherited result. Success payloads are recast to UserResponse and errors are
 * forwarded unchanged.
 */
package com.melvolio.app.domain

import androidx.lifecycle.Observer

import com.melvolio.app.data.repository.UserRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.UserResponse

import javax.inject.Inject

class UserUseCase @Inject constructor(private val userRepository: UserRepository) : UseCase<String, UserResponse>() {
    override fun execute(parameters: String) {
        val data = userRepository.getUserDetail(parameters)
        result.removeSource(data)
        result.addSource(data, Observer {
            // With no else branch, a Result that is neither Success nor Error posts nothing.
            when (it) {
                is Result.Success -> {
                    result.postValue(Result.Success(it.data as UserResponse))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        })
    }
}
