/*
 * Exposes the landing request for a tag as a cold Flow that emits at most one Resource. That
 * Resource is Success with the response or Error with a fixed message. Any other exception ends
 * the flow without an emission.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreLandingRepository
import com.melvolio.app.model.coreApi.CoreLandingResponse
import com.melvolio.app.util.Resource

import java.io.IOException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class CoreLandingUseCase (
    private val coreLandingRepository: CoreLandingRepository
){
    /**
     * Nothing is sent until the flow is collected, and every new collection makes a fresh
     * postLanding call.
     */
    operator fun invoke(tag: String): Flow<Resource<CoreLandingResponse>> = flow {
        try {
            val landing = coreLandingRepository.postLanding(tag)
            emit(Resource.Success(landing))
        } catch (e: HttpException){
            emit(Resource.Error("An error happened"))
        } catch (e: IOException){
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }

}
