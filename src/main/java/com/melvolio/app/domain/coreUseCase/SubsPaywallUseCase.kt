/*
 * Calls the paywall repository once per suspend call and returns the outcome directly as a
 * Resource rather than through a Flow.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.SubsPaywallRepository
import com.melvolio.app.model.coreApi.SubscriptionPaywallResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import retrofit2.HttpException

class SubsPaywallUseCase(
    private val subsPaywallRepository: SubsPaywallRepository
) {
    /**
     * userId goes to the repository unchanged, null included, and an HttpException maps to one
     * fixed Error message while an IOException maps to another.
     */
    suspend fun postSubsPaywall(userId: Int?): Resource<SubscriptionPaywallResponse> {
        return try {
            // Exceptions other than HttpException and IOException reach the caller.
            val response = subsPaywallRepository.postSubsPaywall(userId)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error(
                "An error happened"
            )
        } catch (e: IOException) {
            Resource.Error(
                "Couldn't reach the Core"
            )
        }
    }
}
