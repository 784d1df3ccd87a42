/*
 * Turns a DailyMoonRepository fetch into a Flow of a single Resource. It emits Success on a
 * response and a fixed-text Error on an HTTP or network failure.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.DailyMoonRepository
import com.melvolio.app.model.api.DailyMoonResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DailyMoonUseCase(
    private val dailyMoonRepository: DailyMoonRepository
) {

    /**
     * The repository runs only when the flow is collected, and each new collection fetches again.
     */
    operator fun invoke(): Flow<Resource<DailyMoonResponse>> = flow {
        try {
            val response = dailyMoonRepository.getDailyMoon()
            emit(Resource.Success(response))
        } catch (e: retrofit2.HttpException) {
            // The status code and body of a non-2xx response are dropped, so the message does not
            // tell failures apart.
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
