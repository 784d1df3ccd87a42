/*
 * Wraps one fetch from CustomReklamRepository in a cold Flow that emits at most one Resource:
 * Success with the response, or Error with a fixed message.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.repository.CustomReklamRepository
import com.melvolio.app.model.coreApi.CustomReklamResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CustomReklamUseCase(
    private val customReklamRepository: CustomReklamRepository
) {

    operator fun invoke(): Flow<Resource<CustomReklamResponse>> = flow {
        // Exceptions other than HttpException and IOException are not caught here, so they reach
        // the collector.
        try {
            val response = customReklamRepository.getCustomReklam()
            emit(Resource.Success(response))
        } catch (e: retrofit2.HttpException) {
            emit(Resource.Error("An error happened"))
        } catch (e: IOException) {
            emit(Resource.Error("Couldn't reach the Core"))
        }
    }
}
