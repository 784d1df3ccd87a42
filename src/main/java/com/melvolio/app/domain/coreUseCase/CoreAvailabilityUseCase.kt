/*
 * Wraps the repository's availability query in a one-item flow of Resource, mapping HTTP and
 * network failures to Error values with fixed messages.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreAvailabilityRepository
import com.melvolio.app.model.api.UserAvailabilityResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

//check Core is available
class CoreAvailabilityUseCase(private val userAvailabilityRepository: CoreAvailabilityRepository) {
    operator fun invoke(): Flow<Resource<UserAvailabilityResponse>> = flow {
        try {
            val userAvailabilityInfo = userAvailabilityRepository.getAvailability()
            emit(Resource.Success(userAvailabilityInfo))
        } catch (e: HttpException) {
            // An HTTP error response reaches this branch, while network failures reach the
            // IOException branch, so the two messages tell a failing Core from an unreachable one.
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
