/*
 * Fetches membership data from the non-core service and returns it as a LiveData of Result, not
 * CoreResult. A new NetworkBoundResource is built on every getMembership call, and the repository
 * keeps nothing between calls.
 */
package com.melvolio.app.data.repository

import androidx.lifecycle.LiveData
import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.MembershipResponse
import com.melvolio.app.util.NetworkUtils

class MembershipRepository(private val melvolioService: MelvolioService,
                           private val networkUtils: NetworkUtils) {

    fun getMembership() : LiveData<Result<MembershipResponse>>{
        return object : NetworkBoundResource<MembershipResponse>(
            networkUtils
        ){
            override fun createCall()= melvolioService.getMembership()
        }.asLiveData()
    }
}
