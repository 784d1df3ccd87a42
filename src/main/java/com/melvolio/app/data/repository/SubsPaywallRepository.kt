/*
 * Forwards an id, possibly null, to the core service's subscriptionPaywall call as one suspend
 * function.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService

class SubsPaywallRepository(private val melvolioCoreService: MelvolioCoreService) {

    suspend fun postSubsPaywall(id: Int?) = melvolioCoreService.subscriptionPaywall(id)
}
