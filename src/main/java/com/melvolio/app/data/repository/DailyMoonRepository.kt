/*
 * Obtains DailyMoonResponse from the service's getDailyMoonWeekly call and returns it unchanged,
 * without caching.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.api.DailyMoonResponse

class DailyMoonRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    suspend fun getDailyMoon(): DailyMoonResponse {
        return melvolioCoreService.getDailyMoonWeekly()
    }
}
