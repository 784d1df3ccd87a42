/*
 * Provides reading-related calls on the core service in two styles. Four suspend methods return
 * their responses directly, while the favourite update returns LiveData built by a
 * CoreNetworkBoundResource. That resource style needs networkUtils, which is why the class takes
 * it alongside the service. Callers of the LiveData method observe the result instead of awaiting
 * it.
 */
package com.melvolio.app.data.repository

import androidx.lifecycle.LiveData
import com.melvolio.app.data.CoreNetworkBoundResource
import com.melvolio.app.data.api.CoreApiResponse
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.api.FavoriteReadingResponse
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse
import com.melvolio.app.model.coreApi.FortuneReadingResponse
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.NetworkUtils

class CoreFortuneReadingRepository(
    private val melvolioCoreService: MelvolioCoreService,
    private val networkUtils: NetworkUtils
) {
    suspend fun getFortuneFavorites(): FavoriteReadingResponse {
        return melvolioCoreService.getFortuneFavorites()
    }

    suspend fun postFortuneDelete(fortuneId: String?): FortuneDeleteOrFavoriteResponse {
        return melvolioCoreService.fortuneDelete(fortuneId)
    }

    suspend fun postFortunePointOrComment(fortuneId: String?, point: Int, comment: String?): FortuneDeleteOrFavoriteResponse {
        return melvolioCoreService.fortunePointOrComment(fortuneId, point, comment)
    }

    suspend fun postFortuneReading(text: String?): FortuneReadingResponse {
        return melvolioCoreService.fortuneReading(text)
    }

    /**
     * Each call builds a new anonymous resource whose createCall supplies the service's LiveData
     * for this fortuneId. asLiveData then exposes the outcome as CoreResult.
     */
    fun postFortuneUpdateFavorite(fortuneId: String?): LiveData<CoreResult<CoreApiResponseBody>> {
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(networkUtils) {
            override fun createCall(): LiveData<CoreApiResponse<CoreApiResponseBody>> {
                return melvolioCoreService.fortuneUpdateFavorite(fortuneId)
            }
        }.asLiveData()
    }
}
