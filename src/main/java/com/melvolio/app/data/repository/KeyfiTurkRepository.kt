/*
 * Validates a code with the server through keyfiTurkValideCode, wrapped in a new
 * NetworkBoundResource and exposed as LiveData of ApiResponseBody.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.ApiResponseBody
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KeyfiTurkRepository @Inject constructor(
    internal val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {

    /**
     * code, type and isPermission are forwarded unchanged; nothing is validated locally before the
     * call.
     */
    fun validateCode(code: String, type: String, isPermission: Boolean) = object : NetworkBoundResource<ApiResponseBody>(networkUtils) {
        override fun createCall() = melvolioService.keyfiTurkValideCode(code, type, isPermission)
    }.asLiveData()
}
