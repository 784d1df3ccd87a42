/*
 * Runs a location search on the core service with the caller's query. A null query is forwarded as
 * is, and the response comes back unchanged.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.coreApi.LocationSearchResponse

class CoreLocationRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    suspend fun getLocationSearch(query: String?): LocationSearchResponse {
        return melvolioCoreService.locationSearch(query)
    }
}
