/*
 * Sends a coffee reading by spreading up to three images and scores into separate repository
 * arguments, then reposts the outcome into the shared result.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.FortuneRepository
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.FortuneResponse

class FortuneCoffeeMLUseCase(
    private val fortuneRepository: FortuneRepository
) : UseCase<FortuneCoffeeMLParameters, FortuneResponse>() {

    override fun execute(parameters: FortuneCoffeeMLParameters) {
        // Only the exact string "1" counts as approved.
        val ml_approved = parameters.ml_approved.equals("1")

        var imgurLink1: String? = null
        var imgurLink2: String? = null
        var imgurLink3: String? = null
        // Links are sent only when not approved, so flag "1" sends all three links as null.
        if(!ml_approved) {
            for (i in parameters.imageArray.indices) {
                when (i) {
                    0 -> imgurLink1 = parameters.imageArray[i]
                    1 -> imgurLink2 = parameters.imageArray[i]
                    2 -> imgurLink3 = parameters.imageArray[i]
                }
            }
        }

            var mlScore1: Float? = null
            var mlScore2: Float? = null
            var mlScore3: Float? = null

            // Scores are always sent and are read at imageArray's indices, so imageArrayScore
            // needs an entry for each image. For example, two images with scores [0.9, 0.4] give
            // mlScore1=0.9, mlScore2=0.4 and mlScore3=null, and images past the third are ignored.
            for (i in parameters.imageArray.indices){
                when(i){
                    0 -> mlScore1 = parameters.imageArrayScore[i]
                    1 -> mlScore2 = parameters.imageArrayScore[i]
                    2 -> mlScore3 = parameters.imageArrayScore[i]
                }
            }

        val coffeeResult = fortuneRepository.sendCoffeeWithML(
            parameters.readingTopicId, imgurLink1, imgurLink2, imgurLink3, mlScore1, mlScore2, mlScore3, parameters.ml_approved)
        // Removing first keeps an already attached source from being added again.
        result.removeSource(coffeeResult)
        result.addSource(coffeeResult) {
            // Only Success and Error reach observers.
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
