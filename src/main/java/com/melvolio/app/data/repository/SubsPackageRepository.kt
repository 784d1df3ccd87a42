/*
 * Returns the core service's subscription package result unchanged through one suspend call.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService

class SubsPackageRepository(private val melvolioCoreService: MelvolioCoreService) {

    suspend fun getSubsPackage() = melvolioCoreService.getSubsPackage()
}
