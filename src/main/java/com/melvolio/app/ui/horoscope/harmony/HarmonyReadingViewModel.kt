/*
 * Fetches a love-match reading for a name and horoscope id and exposes the outcome as LiveData.
 * getHoroscopeLoveMatch packs its two arguments into HoroscopeLoveParameters and runs the use
 * case. The init block relays the use case's observe stream, sending Success data to the response
 * LiveData and errors to _isError, and does so only while the response LiveData is observed.
 */
package com.melvolio.app.ui.horoscope.harmony

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.fortune.HoroscopeLoveMatchUseCase
import com.melvolio.app.domain.fortune.HoroscopeLoveParameters
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.HoroscopeLoveMatchResponse

class HarmonyReadingViewModel(

    var horoscopeLoveMatchUseCase: HoroscopeLoveMatchUseCase,
    var preferenceStorage: PreferenceStorage

) : ViewModel() {

    val _isError = MediatorLiveData<Result.Error>()
    private val _horoscopeLoveMatchResponse = MediatorLiveData<HoroscopeLoveMatchResponse>()

    init {

        _horoscopeLoveMatchResponse.addSource(horoscopeLoveMatchUseCase.observe(), object : Observer<Result<HoroscopeLoveMatchResponse>> {

            override fun onChanged(result: Result<HoroscopeLoveMatchResponse>?) {
                when (result) {
                    is Result.Success -> {

                        // Other Result kinds, and null, fall through the when and change nothing.
                        _horoscopeLoveMatchResponse.value = result.data!!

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

    fun getHoroscopeLoveMatchResponse(): LiveData<HoroscopeLoveMatchResponse> {

        return _horoscopeLoveMatchResponse

    }

    /**
     * Each call starts a new request, and its result replaces the previous response value.
     */
    fun getHoroscopeLoveMatch(name: String, horoscopeId: Int) {

        horoscopeLoveMatchUseCase.execute(HoroscopeLoveParameters(name, horoscopeId))

    }
}
