/*
 * Forwards a subscription id, possibly null, to the core service's add-limit call as one suspend
 * function.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService

class SubsAddLimitRepository(private val melvolioCoreService: MelvolioCoreService) {

    suspend fun subsAddLimit(subsId: String?) = melvolioCoreService.subsAddLimit(subsId)
}
