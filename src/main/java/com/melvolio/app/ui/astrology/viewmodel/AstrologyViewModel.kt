/*
 * Loads daily, monthly and natal-chart astrology data through three use cases and publishes each
 * outcome to a pair of LiveData streams, one for the response and one for the error message.
 * Callers invoke a loader, then observe the matching pair, and each result lands in exactly one of
 * the two. The daily and natal loaders collect a Flow of Resource values in viewModelScope, while
 * the monthly loader awaits a single Resource from a suspend call. Only the daily loader checks
 * PreferenceStorage.
 */
package com.melvolio.app.ui.astrology.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.coreUseCase.AstrologyNatalChartUseCase
import com.melvolio.app.domain.coreUseCase.DailyAstrologyUseCase
import com.melvolio.app.domain.coreUseCase.MonthlyAstrologyUseCase
import com.melvolio.app.model.coreApi.AstrologyNatalChartResponse
import com.melvolio.app.model.coreApi.DailyAstrologyResponse
import com.melvolio.app.model.coreApi.MonthlyAstrologyResponse
import com.melvolio.app.util.Resource

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AstrologyViewModel(private val monthlyAstrologyUseCase: MonthlyAstrologyUseCase,
                         private val astrologyUseCase: DailyAstrologyUseCase,  private val natalChartUseCase: AstrologyNatalChartUseCase, var preferenceStorage: PreferenceStorage) : ViewModel() {

    private val _getMonthlyAstrologyResponse = MutableLiveData<MonthlyAstrologyResponse>()
    val getMonthlyAstrologyResponse: LiveData<MonthlyAstrologyResponse> =
        _getMonthlyAstrologyResponse

    private val _getMonthlyAstrologyErrorResponse = MutableLiveData<String>()
    val getMonthlyAstrologyErrorResponse: LiveData<String> =
        _getMonthlyAstrologyErrorResponse

    private val _getNatalChartResponse = MutableLiveData<AstrologyNatalChartResponse>()
    val getNatalChartResponse: LiveData<AstrologyNatalChartResponse> =
        _getNatalChartResponse

    private val _getNatalChartErrorResponse = MutableLiveData<String>()
    val getNatalChartErrorResponse: LiveData<String> =
        _getNatalChartErrorResponse

    private val _getDailyAstrologyResponse = MutableLiveData<DailyAstrologyResponse>()
    val getDailyAstrologyResponse: LiveData<DailyAstrologyResponse> =
        _getDailyAstrologyResponse

    private val _getDailyAstrologyErrorResponse = MutableLiveData<String>()
    val getDailyAstrologyErrorResponse: LiveData<String> =
        _getDailyAstrologyErrorResponse
    /**
     * Exposed as MutableLiveData, so screens both write and observe this navigation target
     * directly, and null is a permitted value.
     */
    var navigateToPremiumSuccess: MutableLiveData<SubsNavigateModel?> = MutableLiveData()

    fun getDailyAstrology() {
        // When no user is signed in, no flow is collected, so neither daily stream receives a
        // value.
        if(preferenceStorage.isUserSignedIn()) {
            astrologyUseCase()
                .onEach {
                    // Success rewraps the inner data into a new DailyAstrologyResponse, which
                    // holds null when the payload is missing; Error forwards its message; any
                    // other Resource state is ignored. Setting value needs the main thread, which
                    // viewModelScope's dispatcher provides.
                    when (it) {
                        is Resource.Success -> _getDailyAstrologyResponse.value =
                            DailyAstrologyResponse(it.data?.data)

                        is Resource.Error -> _getDailyAstrologyErrorResponse.value =
                            it.message

                        else -> {}
                    }
                }.launchIn(viewModelScope)
        }
    }

    fun getMonthlyAstrology() {
        viewModelScope.launch {
            // One suspend call yields one Resource, so unlike the Flow-based loaders this sets at
            // most one stream per call.
            val result = monthlyAstrologyUseCase.getMonthlyAstrology()
            when (result) {
                is Resource.Success -> _getMonthlyAstrologyResponse.value =
                    MonthlyAstrologyResponse(result.data?.data)

                is Resource.Error -> _getMonthlyAstrologyErrorResponse.value =
                    result.message

                else -> {}
            }
        }
    }


    fun getNatalChart() {
        // No sign-in check here, and each call launches another collection that lasts until it
        // completes or the ViewModel is cleared.
        natalChartUseCase()
            .onEach {
                when (it) {
                    is Resource.Success -> _getNatalChartResponse.value =
                        AstrologyNatalChartResponse(it.data?.data)

                    is Resource.Error -> _getNatalChartErrorResponse.value =
                        it.message

                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

}
