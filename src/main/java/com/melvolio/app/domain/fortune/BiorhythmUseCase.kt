/*
 * Requests the biorhythm fortune from the fortune repository and relays each Result into the
 * inherited result. Success data is recast to BioRhtymResponse and errors are posted unchanged.
 */
package com.melvolio.app.domain.fortune

import androidx.lifecycle.Observer

import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.BioRhtymResponse

import javax.inject.Inject

class BiorhythmUseCase @Inject constructor(
    private val fortuneRepository: FortuneRepository
) : UseCase<Int, BioRhtymResponse>() {
    override fun execute(parameters: Int) {
        val data = fortuneRepository.getBiorhythmFortune()
        // The !! throws NullPointerException when the repository returns null, before any source
        // is attached or anything is posted.
        result.removeSource(data!!)
        result.addSource(data, Observer {
            when (it) {
                is Result.Success -> {
                    result.postValue(Result.Success(it.data as BioRhtymResponse))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
            }
        })
    }

}
