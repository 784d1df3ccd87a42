/*
 * Passes the caller's Boolean straight to the banner manager's loadBannerShow as a suspending
 * step. The dispatcher is only handed on to CoroutineUseCase.
 */
package com.melvolio.app.domain

import com.melvolio.app.manager.BannerManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class BannerUseCase @Inject constructor(
    private val banner: BannerManager,
    dispatcher: CoroutineDispatcher
) : CoroutineUseCase<Boolean, Unit>(dispatcher) {

    override suspend fun execute(parameters: Boolean) {
        banner.loadBannerShow(parameters)
    }
}
