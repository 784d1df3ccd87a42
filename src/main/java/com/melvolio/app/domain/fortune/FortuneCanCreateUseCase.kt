/*
 * Asks the fortune repository whether a reading can be created for the given integer and relays
 * the answer into the inherited result. Success data is recast to FortuneCreateResponse and errors
 * are forwarded untouched.
 */
package com.melvolio.app.domain.fortune

import androidx.lifecycle.Observer

import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FortuneCreateResponse

import javax.inject.Inject

class FortuneCanCreateUseCase @Inject constructor(
    private val fortuneRepository: FortuneRepository
) : UseCase<Int, FortuneCreateResponse>() {
    override fun execute(parameters: Int) {
        val data = fortuneRepository.fortuneCanCreateReading(parameters)
        // Removing the source before adding it keeps a reused LiveData instance from being
        // attached twice with different observers.
        result.removeSource(data)
        result.addSource(data, Observer {
            when (it) {
                is Result.Success -> {
                    result.postValue(Result.Success(it.data as FortuneCreateResponse))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        })
    }

}
