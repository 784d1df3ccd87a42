/*
 * Forwards an id, possibly null, to the core service's systemAppDefaults call as one suspend
 * function.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService

class SystemAppDefaultRepository(private val melvolioCoreService: MelvolioCoreService) {

    suspend fun postSystemAppDefault(id: Int?) = melvolioCoreService.systemAppDefaults(id)
}
