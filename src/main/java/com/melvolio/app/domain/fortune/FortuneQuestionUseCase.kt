/*
 * Fetches a fortune question or answer from the repository for the given ids and type, and relays
 * it into the inherited result, posting Success with the same data and passing Error through.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.QuestionOrAnswerResponse

class FortuneQuestionUseCase(private val fortuneRepository: FortuneRepository)
    : UseCase<FortuneQuestio, QuestionOrAnswerResponse>() {

    override fun execute(parameters: FortuneQuestio) {
        val fortuneResult = fortuneRepository.fortuneQuestionAnswer(
            parameters.fortuneId,
            parameters.selectedTextId,
            parameters.type
        )

        // Removing first lets a repeated call add the same LiveData again with a new observer,
        // which addSource would otherwise reject.
        result.removeSource(fortuneResult)
        result.addSource(fortuneResult) { answerResult ->
            if (answerResult is Result.Success) {
                result.postValue(Result.Success(answerResult.data))
            } else if (answerResult is Result.Error) {
                result.postValue(answerResult)
            }
        }
    }

}
