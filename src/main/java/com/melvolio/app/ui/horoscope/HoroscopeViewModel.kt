/*
 * Runs the horoscope request in viewModelScope and publishes the outcome on two separate LiveData
 * streams, success data on one and the error message on the other, so a screen must observe both.
 */
package com.melvolio.app.ui.horoscope

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvolio.app.domain.coreUseCase.HoroscopeInfoUseCase
import com.melvolio.app.model.api.GuestHoroscopeInfoResponse
import com.melvolio.app.util.Resource

import kotlinx.coroutines.launch

class HoroscopeViewModel(val horoscopeInfoUseCase: HoroscopeInfoUseCase) : ViewModel() {

    private val _horoscopeInfoResponse = MutableLiveData<GuestHoroscopeInfoResponse>()
    val horoscopeInfoResponse : LiveData<GuestHoroscopeInfoResponse> = _horoscopeInfoResponse

    private val _horoscopeInfoErrorResponse = MutableLiveData<String>()
    val horoscopeInfoErrorResponse : LiveData<String> = _horoscopeInfoErrorResponse


    /**
     * All four arguments go to the use case unchanged, nulls included; each call launches its own
     * coroutine, so overlapping calls may finish in any order and whichever sets a value last is
     * what observers see.
     */
    fun postHoroscopeInfo(birthDate: String?, birthTime: String?, birthId: Int?, birthTimeUnknown: Int?) {
        viewModelScope.launch {
            when(val response = horoscopeInfoUseCase.postHoroscopeInfo(birthDate,birthTime,birthId,birthTimeUnknown)){
                is Resource.Success -> {
                    // Setting value directly works because viewModelScope runs on the main
                    // dispatcher.
                    _horoscopeInfoResponse.value = response.data
                }
                is Resource.Error -> {
                    _horoscopeInfoErrorResponse.value = response.message
                }
                else -> {}
            }
        }
    }

}
