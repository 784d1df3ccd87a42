/*
 * Runs a location search with the caller's text as the query and feeds each Success or Error from
 * the returned LiveData into result.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.LocationRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.LocationResponse
import javax.inject.Inject

class LocationUseCase @Inject constructor(
    private val locationRepository: LocationRepository
) : UseCase<String, LocationResponse>() {

    override fun execute(parameters: String) {
        val locationSearch = locationRepository.getLocationSearch(parameters)
        // Removing and then re-adding keeps a single observer on this source when the same search
        // LiveData comes back again.
        result.removeSource(locationSearch)
        result.addSource(locationSearch) { result ->
            if (result is Result.Success) {
                this.result.postValue(Result.Success(result.data))
            } else if (result is Result.Error) {
                this.result.postValue(result)
            }
        }
    }

}
