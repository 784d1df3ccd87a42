/*
 * Sends an UpdateUserParameters set of profile fields to the repository and relays the response
 * through the inherited result LiveData. Each call replaces the previous source registration, and
 * only Success or Error outcomes are published.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.repository.UserRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import javax.inject.Inject

class UpdateUserUseCase @Inject constructor(
   private val userRepository: UserRepository
) : UseCase<UpdateUserParameters, ApiResponseBody>() {

    override fun execute(parameters: UpdateUserParameters) {
        // The eleven fields are passed positionally, so their order here must match updateUser's
        // signature; swapping two Int? arguments would compile but send the wrong values.
        val apiResult = userRepository.updateUser(             parameters.name ,
            parameters.surname ,
            parameters.email,
            parameters.birthdate  ,
            parameters.genderId  ,
            parameters.jobId ,
            parameters.relationshipId,
            parameters.birthtime ,
            parameters.birthLocationId ,
            parameters.birthtimeUnknown,
            parameters.zodiac_sun_id)

        result.removeSource(apiResult)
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
