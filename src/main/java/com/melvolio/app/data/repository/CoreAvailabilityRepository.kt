/*
 * Fetches the user's availability through the core service as a single suspend call, with no
 * caching or transformation.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.api.UserAvailabilityResponse

class CoreAvailabilityRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    suspend fun getAvailability(): UserAvailabilityResponse {
        return melvolioCoreService.getUserAvailability()
    }
}
