/*
 * Fetches the daily astrology response from the core service as a suspend call, with no caching or
 * error handling here.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.coreApi.DailyAstrologyResponse

class DailyAstrologyRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    suspend fun getDailyAstrology(): DailyAstrologyResponse {
        return melvolioCoreService.getDailyAstrology()
    }
}
