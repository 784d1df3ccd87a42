/*
 * Wraps the daily astrology fetch in a cold flow that emits a single Resource, using the same
 * success and error mapping as the Core user use cases.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.DailyAstrologyRepository
import com.melvolio.app.model.coreApi.DailyAstrologyResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class DailyAstrologyUseCase (private val dailyAstrologyRepository: DailyAstrologyRepository){
    operator fun invoke():Flow<Resource<DailyAstrologyResponse>> = flow{
        try {
            val response = dailyAstrologyRepository.getDailyAstrology()
            emit(Resource.Success(response))
        } catch (e:HttpException){
            emit(Resource.Error("An error happened"))
        } catch (e: IOException){
            emit(Resource.Error("Couldn't reach the Core"))
        }

    }

}
