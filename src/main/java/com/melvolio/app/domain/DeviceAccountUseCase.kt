/*
 * Fetches device accounts from DeviceAccountRepository inside a flow, emitting the response as
 * Success. HTTP failures and I/O failures are mapped to two distinct fixed Error messages.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.DeviceAccountRepository
import com.melvolio.app.model.api.DeviceAccountResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeviceAccountUseCase(
    private val deviceAccountRepository: DeviceAccountRepository
) {

    operator fun invoke(): Flow<Resource<DeviceAccountResponse>> = flow {
        try {
            val response = deviceAccountRepository.getAccounts()
            emit(Resource.Success(response))
        } catch (e: retrofit2.HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            // IOException covers failures where no response arrived, such as a lost connection.
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
