/*
 * Offers two paths to the core service keyed by the same Int? id. getResource is a suspend call
 * that returns the service result directly. getShare wraps its call in a CoreNetworkBoundResource
 * and returns a LiveData.
 */
package com.melvolio.app.data.repository

import androidx.lifecycle.LiveData
import com.melvolio.app.data.CoreNetworkBoundResource
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.NetworkUtils

class ShareAndWinRepository(private val melvolioCoreService: MelvolioCoreService, private val networkUtils: NetworkUtils) {

    suspend fun getResource(id: Int?) = melvolioCoreService.getResource(id)

    fun getShare(id: Int?): LiveData<CoreResult<CoreApiResponseBody>>{

        return object : CoreNetworkBoundResource<CoreApiResponseBody>(
            networkUtils
        ) {
            /**
             * id may be null and is forwarded without a check.
             */
            override fun createCall()= melvolioCoreService.getShare(id)
        }.asLiveData()
    }
}
