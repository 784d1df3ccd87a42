/*
 * Sends a log string with a tag to the core service and returns a LiveData of CoreResult, which
 * the caller observes for the outcome.
 */
package com.melvolio.app.data.repository

import androidx.lifecycle.LiveData
import com.melvolio.app.data.CoreNetworkBoundResource
import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.api.MelvolioCoreService
import com.melvolio.app.model.reponse.CoreResult
import com.melvolio.app.util.NetworkUtils

class LogsRepository(private val melvolioCoreService: MelvolioCoreService, private val networkUtils: NetworkUtils) {

    fun sendLogs(logs: String?, tag: String?): LiveData<CoreResult<CoreApiResponseBody>>{
        return object : CoreNetworkBoundResource<CoreApiResponseBody>(
            networkUtils
        ) {
            /**
             * Each sendLogs call builds a new resource, so repeated logging produces separate
             * LiveData objects rather than reusing one.
             */
            override fun createCall() = melvolioCoreService.sendLogs(logs, tag)
        }.asLiveData()
    }
}
