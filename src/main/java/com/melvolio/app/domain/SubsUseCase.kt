/*
 * Requests store credit through the same repository call as StoreCreditUseCase and forwards
 * Success or Error emissions to result.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.StoreRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.StoreCreditResponse
import javax.inject.Inject

class SubsUseCase @Inject constructor(
    private val storeRepository: StoreRepository
) : UseCase<String, StoreCreditResponse>() {

    override fun execute(parameters: String) {
        val storeCredit = storeRepository.getStoreCredit(parameters)
        result.removeSource(storeCredit)
        // Only Success and Error are posted, and any other Result state leaves result unchanged.
        result.addSource(storeCredit) { result ->
            if (result is Result.Success) {
                this.result.postValue(Result.Success(result.data))
            } else if (result is Result.Error) {
                this.result.postValue(result)
            }
        }
    }

}
