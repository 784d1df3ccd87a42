/*
 * Fetches the CustomReklamResponse from the core service in one suspend call and returns it
 * unchanged.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.coreApi.CustomReklamResponse

class CustomReklamRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    suspend fun getCustomReklam(): CustomReklamResponse {
        return melvolioCoreService.getCustomReklam()
    }
}
