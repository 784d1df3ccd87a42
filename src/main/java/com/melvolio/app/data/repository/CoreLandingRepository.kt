/*
 * Posts a landing code to the core service. Omitting the argument sends the default code, but
 * passing an explicit null sends null.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.coreApi.CoreLandingResponse

class CoreLandingRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    suspend fun postLanding(code: String? = "LND_09"): CoreLandingResponse {
        return melvolioCoreService.postUserLanding(code)
    }
}
