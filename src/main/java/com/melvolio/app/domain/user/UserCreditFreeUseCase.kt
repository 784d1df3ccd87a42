/*
 * Passes a string parameter to the repository's userCreditFree call and relays its outcome through
 * the inherited result LiveData.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.UserRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import javax.inject.Inject

class UserCreditFreeUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<String, ApiResponseBody>() {

    override fun execute(parameters: String) {
        val apiResult = userRepository.userCreditFree(parameters)

        result.removeSource(apiResult)
        // Success data is rewrapped in a fresh Result.Success, while an Error is forwarded as the
        // same object; other states emit nothing.
        result.addSource(apiResult) { ar: Result<ApiResponseBody> ->
            when (ar) {
                is Result.Success -> {
                    val success = ar.data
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
