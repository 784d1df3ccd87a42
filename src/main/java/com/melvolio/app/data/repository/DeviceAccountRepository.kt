/*
 * Fetches the device's accounts from the core service in one suspend call and returns the response
 * unchanged.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.api.DeviceAccountResponse

class DeviceAccountRepository(
    private val melvolioCoreService: MelvolioCoreService
) {
    suspend fun getAccounts(): DeviceAccountResponse {
        return melvolioCoreService.getAccounts()
    }
}
