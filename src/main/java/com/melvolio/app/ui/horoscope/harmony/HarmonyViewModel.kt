/*
 * Loads horoscope sign data as soon as the view model is created and exposes the data, and any
 * error, as LiveData. The request starts in init before the relay to the use case's observe stream
 * is attached. A result that lands first is not lost, because LiveData hands its latest value to
 * the relay once it becomes active.
 */
package com.melvolio.app.ui.horoscope.harmony

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.fortune.HoroscopeSignUseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.HoroscopeSignResponse
import com.melvolio.app.util.analytics.FirebaseAnalyticsHelper

class HarmonyViewModel(

    var horoscopeSignUseCase: HoroscopeSignUseCase,
    var preferenceStorage: PreferenceStorage,
    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

) : ViewModel() {

    val _isError = MediatorLiveData<Result.Error>()
    private val _horoscopeSignResponse = MediatorLiveData<HoroscopeSignResponse>()

    init {

        // Runs once per instance; nothing in this class can repeat the request.
        horoscopeSignUseCase.execute("")

        _horoscopeSignResponse.addSource(horoscopeSignUseCase.observe(), object : Observer<Result<HoroscopeSignResponse>> {

            override fun onChanged(result: Result<HoroscopeSignResponse>?) {
                when (result) {
                    is Result.Success -> {

                        // Success data goes to the sign response, while errors go to _isError.
                        _horoscopeSignResponse.value = result.data!!

                    }
                    is Result.Error -> {

                        _isError.value = result

                    }
                }
            }

        })

    }

    fun getErrorMessage(): LiveData<Result.Error> {

        return _isError

    }

    fun getHoroscopeSignResponse(): LiveData<HoroscopeSignResponse> {

        return _horoscopeSignResponse

    }

}
