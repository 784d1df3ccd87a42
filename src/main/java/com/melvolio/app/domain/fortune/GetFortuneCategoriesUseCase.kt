/*
 * Loads fortune categories from the repository and relays successes and errors into the use case's
 * result; the string parameter is ignored.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FortuneCategoriesResponse
import javax.inject.Inject

class GetFortuneCategoriesUseCase @Inject constructor(
    private val fortuneRepository: FortuneRepository
) : UseCase<String, FortuneCategoriesResponse>() {
    override fun execute(parameters: String) {
        val fortuneCategories = fortuneRepository.getFortuneCategories()
        // Detaching the source first means it is never attached twice if the repository returns
        // the same instance again.
        result.removeSource(fortuneCategories)
        result.addSource(fortuneCategories) {
            if (it is Result.Success) {
                result.postValue(Result.Success(it.data))
            } else if (it is Result.Error) {
                result.postValue(it)
            }
        }
    }
}
