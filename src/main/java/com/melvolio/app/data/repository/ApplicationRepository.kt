/*
 * Exposes three app-level server calls as LiveData. Each method wraps one MelvolioService call in
 * a fresh anonymous NetworkBoundResource built with networkUtils, and returns its asLiveData()
 * result. The repository keeps no state between calls. Calling a method twice builds two separate
 * resources rather than sharing one.
 */
package com.melvolio.app.data.repository

import androidx.lifecycle.LiveData
import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.ApiResponse
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.api.ApplicationConfigResponse
import com.melvolio.app.model.api.ApplicationFaqResponse
import com.melvolio.app.model.api.ApplicationPing
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one repository instance per injecting component, shared by every caller
 * that injects it.
 */
@Singleton
class ApplicationRepository @Inject constructor(
    private val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {

    fun getApplicationConfig() = object : NetworkBoundResource<ApplicationConfigResponse>(networkUtils) {
        override fun createCall(): LiveData<ApiResponse<ApplicationConfigResponse>> = melvolioService.getApplicationConfig()
    }.asLiveData()

    fun applicationPing() = object : NetworkBoundResource<ApplicationPing>(networkUtils) {
        override fun createCall(): LiveData<ApiResponse<ApplicationPing>> = melvolioService.applicationPing()
    }.asLiveData()

    fun applicationFaq() = object : NetworkBoundResource<ApplicationFaqResponse>(networkUtils) {
        override fun createCall(): LiveData<ApiResponse<ApplicationFaqResponse>> = melvolioService.applicationFaq()
    }.asLiveData()
}
