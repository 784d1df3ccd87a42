/*
 * Sends a favorite update for one fortune id and relays the repository's answer into the result
 * inherited from CoreUseCase. The answer is observed as a source of result; each answer is
 * re-posted there, so observers of result see it.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.CoreFortuneReadingRepository
import com.melvolio.app.domain.CoreUseCase
import com.melvolio.app.model.reponse.CoreResult

class CoreFortuneFavoriteUseCase constructor(
    private val coreFortuneReadingRepository: CoreFortuneReadingRepository
) : CoreUseCase<String, CoreApiResponseBody>() {
    override fun execute(fortuneId: String) {
        val response = coreFortuneReadingRepository.postFortuneUpdateFavorite(fortuneId)

        result.removeSource(response)
        // Only Success and Error are forwarded; any other kind of CoreResult from response never
        // reaches result.
        result.addSource(response) { coreResult ->
            if (coreResult is CoreResult.Success) {
                // The data is wrapped in a fresh Success before posting, while an Error is posted
                // as the same object.
                val data = (coreResult as CoreResult.Success<CoreApiResponseBody>).data
                result.postValue(CoreResult.Success(data))
            } else if (coreResult is CoreResult.Error) {
                result.postValue(coreResult)
            }
        }
    }
}
