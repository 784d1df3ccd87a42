/*
 * Wraps the repository's user slider call in a cold Flow that emits exactly one Resource each time
 * it is collected: Success with the response, or Error with a fixed message on an HTTP or I/O
 * exception.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.UserSliderResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class UserSliderUseCase(private val coreUserRepository: CoreUserRepository) {
    operator fun invoke(): Flow<Resource<UserSliderResponse>> = flow{
        try {
            emit(Resource.Success(coreUserRepository.getUserSlider()))
        }catch (e: HttpException){
            // Any other exception type is not caught here and reaches the collector.
            emit(Resource.Error("An error happened" ))
        }catch(e:IOException){
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
