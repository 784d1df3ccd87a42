package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreLocationRepository
import com.melvolio.app.model.coreApi.LocationSearchResponse
import com.melvolio.app.util.Resource

import java.io.IOException

import retrofit2.HttpException

class CoreLocationUseCase constructor(
    private val coreLocationSearchRepository: CoreLocationRepository
) {
    /**
     * query is not checked, so an empty string goes to the repository as is. Exceptions other than
     * HttpException and IOException propagate.
     */
    suspend fun locationSearch(query: String): Resource<LocationSearchResponse> {
        return try {
            val response = coreLocationSearchRepository.getLocationSearch(query)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
}
