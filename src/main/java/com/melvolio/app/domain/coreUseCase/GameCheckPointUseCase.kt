package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.GameRepository
import com.melvolio.app.domain.CoreUseCase
import com.melvolio.app.model.reponse.CoreResult

class GameCheckPointUseCase(private val gameRepository: GameRepository) :
    CoreUseCase<String?, CoreApiResponseBody>() {

    /**
     * Each call attaches the repository's source to result; outcomes are posted, so observers
     * receive them on the main thread.
     */
    override fun execute(pointArgs: String?) {
        val source = gameRepository.postCheckPoint(pointArgs)
        result.removeSource(source) // detaching the source before adding it to the MediatorLiveData
        // addSource rejects a source already added with a different observer, hence the removal
        // first.
        result.addSource(source) {
            // Source will emit the result, whether successful or not
            when (it) {
                is CoreResult.Success -> {
                    val data = (it as CoreResult.Success<CoreApiResponseBody>).data
                    // Populating the LiveData.
                    result.postValue(CoreResult.Success(data))
                }
                is CoreResult.Error -> {
                    result.postValue(it)
                }
                else -> {}
            }
        }
    }
}
