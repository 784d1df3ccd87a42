/*
 * Fetches a resource list from the share-and-win repository for an optional provider id and
 * returns it as a Resource, so callers branch on the result instead of catching exceptions.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.ShareAndWinRepository
import com.melvolio.app.model.api.ResourceListResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import retrofit2.HttpException

class ResourceListUseCase (
    private val shareAndWinRepository: ShareAndWinRepository
) {
    /**
     * A null providerId is passed through unchanged. Only HttpException and IOException become Resource.Error;
     * other exceptions propagate.
     */
    suspend fun getResource(providerId: Int?) :  Resource<ResourceListResponse> {

        return try {
            // Suspends until the repository call finishes; the response is wrapped in Success
            // unchecked, whatever it contains.
            val response = shareAndWinRepository.getResource(providerId)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }

    }
}
