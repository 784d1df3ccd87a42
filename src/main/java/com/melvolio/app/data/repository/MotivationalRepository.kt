/*
 * Returns the core service's motivational reading list result unchanged through one suspend call.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService

class MotivationalRepository(private val melvolioCoreService: MelvolioCoreService) {

    suspend fun getMotivationalReadingList() = melvolioCoreService.getMotivationalReadingList()
}
