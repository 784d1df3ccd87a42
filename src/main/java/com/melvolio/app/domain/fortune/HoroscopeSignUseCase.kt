/*
 * Loads the horoscope sign list and relays successes and errors into the use case's result; the
 * string parameter is not read.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.HoroscopeRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.HoroscopeSignResponse
import javax.inject.Inject

class HoroscopeSignUseCase @Inject constructor(
    private val horoscopeRepository: HoroscopeRepository
) : UseCase<String, HoroscopeSignResponse>() {
    override fun execute(parameters: String) {
        val horoscopeSigns = horoscopeRepository.getHoroscopeSigns()
        result.removeSource(horoscopeSigns)
        result.addSource(horoscopeSigns) {
            // Success is rebuilt around the same data, Error is forwarded as is, and other values
            // are dropped.
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
