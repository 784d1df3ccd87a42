/*
 * Fetches a love match for a name and horoscope id and relays successes and errors into the use
 * case's result.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.HoroscopeRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.HoroscopeLoveMatchResponse
import javax.inject.Inject

class HoroscopeLoveMatchUseCase @Inject constructor(
    private val horoscopeRepository: HoroscopeRepository
) : UseCase<HoroscopeLoveParameters, HoroscopeLoveMatchResponse>() {
    override fun execute(parameters: HoroscopeLoveParameters) {
        // Both fields of the parameters object go to the repository unchanged, name first, then
        // horoscopeId.
        val horoscopeLoveMatch = horoscopeRepository.getHoroscopeLoveMatch(parameters.name, parameters.horoscopeId)
        result.removeSource(horoscopeLoveMatch)
        result.addSource(horoscopeLoveMatch) {
            // Other Result values are not posted.
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
