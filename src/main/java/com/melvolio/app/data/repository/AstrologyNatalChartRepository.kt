/*
 * Exposes the natal chart fetch as a single suspend call that returns the core service's response
 * unchanged.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.coreApi.AstrologyNatalChartResponse

class AstrologyNatalChartRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    suspend fun getAstrologyNatalChart(): AstrologyNatalChartResponse {
        return melvolioCoreService.getAstrologyNatalChart()
    }
}
