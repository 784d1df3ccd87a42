/*
 * Fetches horoscope data from MelvolioService: a fortune, the sign list and a love match. Each
 * comes through its own new NetworkBoundResource, returned as LiveData with its own response type.
 */
package com.melvolio.app.data.repository

import com.melvolio.app.data.NetworkBoundResource
import com.melvolio.app.data.api.MelvolioService
import com.melvolio.app.model.api.HoroscopeLoveMatchResponse
import com.melvolio.app.model.api.HoroscopeResponse
import com.melvolio.app.model.api.HoroscopeSignResponse
import com.melvolio.app.util.NetworkUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HoroscopeRepository @Inject constructor(
    internal val melvolioService: MelvolioService,
    private val networkUtils: NetworkUtils
) {

    fun getHoroscopeFortune() = object : NetworkBoundResource<HoroscopeResponse>(networkUtils) {
        override fun createCall() = melvolioService.getHoroscopeFortune()
    }.asLiveData()

    fun getHoroscopeSigns() = object : NetworkBoundResource<HoroscopeSignResponse>(networkUtils) {
        override fun createCall() = melvolioService.getHoroscopeSigns()
    }.asLiveData()

    /**
     * name and horoscopeId are forwarded unchanged to getHoroscopeLoveMatch. Unlike the other two
     * methods this one takes input, so each call with new arguments builds a separate resource.
     */
    fun getHoroscopeLoveMatch(name: String, horoscopeId: Int) = object : NetworkBoundResource<HoroscopeLoveMatchResponse>(networkUtils) {
        override fun createCall() = melvolioService.getHoroscopeLoveMatch(name, horoscopeId)
    }.asLiveData()
}
