/*
 * Exposes a single suspend call that returns the core service's gold conversion result unchanged.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.api.MelvolioCoreService

class GoldConvertRepository(private val melvolioCoreService: MelvolioCoreService) {

    suspend fun getGoldConvert() = melvolioCoreService.getGoldConvert()
}
