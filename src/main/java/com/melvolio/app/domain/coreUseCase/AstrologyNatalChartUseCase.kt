/*
 * Fetches the natal chart through the repository and wraps the outcome in a Resource, turning HTTP
 * and I/O failures into Error values with fixed messages.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.AstrologyNatalChartRepository
import com.melvolio.app.model.coreApi.AstrologyNatalChartResponse
import com.melvolio.app.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import retrofit2.HttpException

class AstrologyNatalChartUseCase(private val astrologyNatalChartRepository: AstrologyNatalChartRepository) {
    /**
     * The flow is cold: each collection calls the repository once and emits at most one item,
     * while other exception types reach the collector.
     */
    operator fun invoke(): Flow<Resource<AstrologyNatalChartResponse>> = flow {
        try {
            val astrologyNatalChartInfo = astrologyNatalChartRepository.getAstrologyNatalChart()
            emit(Resource.Success(astrologyNatalChartInfo))
        } catch (e: HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
