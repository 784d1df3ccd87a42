/*
 * Fetches the share response for an optional Int parameter and relays the repository's LiveData
 * into result: success data is re-wrapped, errors pass through unchanged, and any other state
 * posts nothing.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.api.CoreApiResponseBody
import com.melvolio.app.data.repository.ShareAndWinRepository
import com.melvolio.app.model.reponse.CoreResult

class ShareAndWinUseCase (
    private val shareAndWinRepository: ShareAndWinRepository
) : CoreUseCase<Int, CoreApiResponseBody>() {

    override fun execute(parameters: Int?) {
        val liveData = shareAndWinRepository.getShare(parameters)
        // Removing this source first keeps a repeated LiveData instance from being registered on
        // result twice.
        result.removeSource(liveData)
        result.addSource(liveData) {
            when (it) {
                is CoreResult.Success -> {
                    result.postValue(CoreResult.Success(it.data))
                }
                is CoreResult.Error -> {
                    result.postValue(it)
                }
                else -> {}
            }
        }
    }

}
