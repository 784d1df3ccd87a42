/*
 * Pipes the repository's membership LiveData into the result inherited from UseCase, posting
 * Success with its data, forwarding Error as is, and skipping other Result states.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.MembershipRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.MembershipResponse

class MembershipUseCase(private val membershipRepository: MembershipRepository
) : UseCase<String, MembershipResponse>() {

    override fun execute(parameters: String) {
        val liveDataResponse = membershipRepository.getMembership()
        // Removing before adding lets a repeated execute with the same LiveData instance rebind it
        // instead of attaching a second observer.
        result.removeSource(liveDataResponse)
        result.addSource(liveDataResponse) { membershipResult ->
            when (membershipResult) {
                is Result.Success -> {
                    val data = membershipResult.data
                    result.postValue(Result.Success(data))
                }
                is Result.Error -> {
                    result.postValue(membershipResult)
                }
                else -> {}
            }
        }
    }
}
