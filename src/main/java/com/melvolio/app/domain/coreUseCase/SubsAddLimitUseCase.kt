/*
 * Turns the repository's subsAddLimit call for a product into a cold Flow that emits one Resource
 * per collection: Success with the response, or Error with a fixed message.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.SubsAddLimitRepository
import com.melvolio.app.model.api.SubsAddLimitResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class SubsAddLimitUseCase(
    private val subsAddLimitRepository: SubsAddLimitRepository
) {
    /**
     * Collecting twice calls the repository twice, and other exception types end the flow without
     * emitting.
     */
    operator fun invoke(product: String): Flow<Resource<SubsAddLimitResponse>> = flow {
        try {

            val response = subsAddLimitRepository.subsAddLimit(product)
            emit(Resource.Success(response))

        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
