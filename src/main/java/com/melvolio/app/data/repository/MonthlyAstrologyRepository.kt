/*
 * Returns the core service's monthly astrology result unchanged through one suspend call.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService

class MonthlyAstrologyRepository(private val melvolioCoreService: MelvolioCoreService) {

    suspend fun getMonthlyAstrology() = melvolioCoreService.getMonthlyAstrology()
}
