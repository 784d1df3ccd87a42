/*
 * Updates the language id through the repository and wraps the response in a Resource, mapping
 * HTTP and I/O failures to fixed messages.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UpdateLanguageResponse
import com.melvolio.app.util.Resource

import java.io.IOException

import retrofit2.HttpException

class UpdateLanguageUseCase(
    private val coreUserRepository: CoreUserRepository
) {

    /**
     * A null id is passed to the repository as is, and exceptions other than the two caught ones
     * reach the caller.
     */
    suspend fun updateLanguage(id: Int?): Resource<UpdateLanguageResponse> {
        return try {
            val response =
                coreUserRepository.updateLanguage(id)
            Resource.Success(response)

        } catch (e: HttpException) {

            Resource.Error("An error happened")

        } catch (e: IOException) {

            Resource.Error("Couldn't reach the Core")

        }
    }
}
