/*
 * Calls the repository's suspending updateDevice and wraps the outcome in a Resource, turning HTTP
 * and I/O failures into fixed error messages.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.coreApi.UpdateDeviceResponse
import com.melvolio.app.util.Resource

import java.io.IOException

import retrofit2.HttpException

class UpdateDeviceCheckUseCase(
    private val coreUserRepository: CoreUserRepository
) {

    suspend fun updateDevice(parameters: UpdateDeviceCheckParameters): Resource<UpdateDeviceResponse> {
        // Only HttpException and IOException are caught; any other exception reaches the caller,
        // and the caught exception's details are not kept.
        return try {
            val response =
                coreUserRepository.updateDevice(parameters)
            Resource.Success(response)

        } catch (e: HttpException) {

            Resource.Error("An error happened")

        } catch (e: IOException) {

            Resource.Error("Couldn't reach the Core")

        }
    }
}
