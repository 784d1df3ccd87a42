/*
 * Submits a payment string to the repository and mirrors the response into the inherited result
 * LiveData, forwarding only Success and Error states.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.UserRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import javax.inject.Inject

class StorePayment @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<String,ApiResponseBody>() {


    override fun execute(parameters: String) {
        val apiResult = userRepository.storePayment(parameters)

        result.removeSource(apiResult)
        result.addSource(apiResult) { ar: Result<ApiResponseBody> ->
            when (ar) {
                is Result.Success -> {
                    val success = ar.data
                    // postValue may be called off the main thread; if several values arrive before
                    // delivery, observers see only the latest.
                    result.postValue(Result.Success(success))
                }
                is Result.Error -> {
                    result.postValue(ar)
                }
                else -> {}
            }
        }


    }

}
