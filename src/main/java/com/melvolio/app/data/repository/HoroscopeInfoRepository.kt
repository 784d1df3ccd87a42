/*
 * Forwards date, time, sign and timeline unchanged, nulls included, to the core service in one
 * suspend call.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService

class HoroscopeInfoRepository(private val melvolioCoreService: MelvolioCoreService) {

    suspend fun postHoroscopeInfo(date: String?, time: String?, sign: Int?, timeline: Int?) =
        melvolioCoreService.postHoroscopeInfo(date, time, sign, timeline)
}
