/*
 * Creates a fate card by observing the repository's result source for a fortune id and reposting
 * its outcome into the use case's shared result, which observers watch after execute runs.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FateCardResponse

class FateCardCreateUseCase(
    private val fortuneRepository: FortuneRepository
) : UseCase<FateCardCreateParam, FateCardResponse>() {

    override fun execute(parameters: FateCardCreateParam) {
        val fateCardCreate = fortuneRepository.getFateCardCreate(parameters.fortune_id)
        // Removing the source first keeps addSource from seeing the same source twice if the
        // repository hands back an instance that is already attached.
        result.removeSource(fateCardCreate)
        result.addSource(fateCardCreate) {
            // Only Success and Error are forwarded, and any other state is dropped.
            when (it) {
                is Result.Success -> {
                    result.postValue(Result.Success(it.data))
                }
                is Result.Error -> {
                    result.postValue(it)
                }
                else -> {}
            }

        }
    }

}
