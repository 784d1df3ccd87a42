/*
 * Fetches the monthly astrology data through its repository and returns it wrapped in a Resource.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.MonthlyAstrologyRepository
import com.melvolio.app.model.coreApi.MonthlyAstrologyResponse
import com.melvolio.app.util.Resource
import retrofit2.HttpException
import java.io.IOException

class MonthlyAstrologyUseCase(private val monthlyAstrologyRepository: MonthlyAstrologyRepository) {

    /**
     * Only HttpException and IOException are turned into Resource.Error. Any other exception reaches the
     * caller.
     */
    suspend fun getMonthlyAstrology(): Resource<MonthlyAstrologyResponse> {
        // CancellationException is neither of the caught types, so cancelling the calling
        // coroutine still propagates instead of becoming an error.
        return try {
            Resource.Success(monthlyAstrologyRepository.getMonthlyAstrology())
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            // IOException covers a request that got no usable response, such as a lost connection.
            Resource.Error("Couldn't reach the Core")
        }
    }
}
