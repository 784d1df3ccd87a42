/*
 * Fetches share data for the given Int from the share-and-win repository and relays Success or
 * Error results to result.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.ShareAndWinRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.ShareResponse
import javax.inject.Inject

class ShareUseCase @Inject constructor(
    private val shareAndWinRepository: ShareAndWinRepository
) : UseCase<Int, ShareResponse>() {

    override fun execute(parameters: Int) {
        val share = shareAndWinRepository.getShare(parameters)
        result.removeSource(share)
        result.addSource(share) { result ->
            if (result is Result.Success) {
                // Success is rebuilt around the same data rather than reposting the source's
                // object.
                this.result.postValue(Result.Success(result.data))
            } else if (result is Result.Error) {
                this.result.postValue(result)
            }
        }
    }

}
