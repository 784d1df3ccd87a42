/*
 * Posts the main-page landing request through the repository and republishes its outcome on
 * result. Success data is re-wrapped, and Error values are forwarded as they are.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.data.repository.LandiginRepository
import com.melvolio.app.model.Result
import com.melvolio.app.model.api.LandingResponse
import javax.inject.Inject

class LandingMainUseCase @Inject constructor(
    private val landiginRepository: LandiginRepository,
    var preferenceStorage: PreferenceStorage
) : UseCase<String, LandingResponse>() {

    override fun execute(parameters: String) {
        val data = landiginRepository.postMainPageLanding()
        result.removeSource(data)
        // postValue hands the value to the main thread later, so rapid emissions can collapse into
        // only the last one.
        result.addSource(data) { result ->
            if (result is Result.Success) {
                this.result.postValue(Result.Success(result.data))
            } else if (result is Result.Error) {
                this.result.postValue(result)
            }
        }
    }

}
