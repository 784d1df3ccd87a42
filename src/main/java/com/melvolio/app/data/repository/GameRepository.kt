/*
 * Mixes two access styles for game progress. postCheckPoint returns a LiveData built on
 * CoreNetworkBoundResource with the shared networkUtils. The suspend functions return the service
 * result directly and must be called from a coroutine.
 */
package com.melvolio.app.data.repository

import androidx.lifecycle.LiveData
import com.melvolio.app.data.CoreNetworkBoundResource
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.NetworkUtils

class GameRepository(private val melvolioCoreService: MelvolioCoreService, private val networkUtils: NetworkUtils) {

    suspend fun postLevelReward(levelId: String?) = melvolioCoreService.postLevelReward(levelId)

    fun postCheckPoint(checkpoint: String?): LiveData<CoreResult<CoreApiResponseBody>>{
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(
            networkUtils
        ) {
            /**
             * checkpoint is forwarded as-is, even when it is null.
             */
            override fun createCall() = melvolioCoreService.postGameCheckPoint(checkpoint)
        }.asLiveData()
    }

    suspend fun getTierRewards() = melvolioCoreService.getTierRewards()

    suspend fun postTierReward(tierId: String?) = melvolioCoreService.postTierReward(tierId)
}
