package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.MonthlyAstrologyRepository
import com.melvolio.app.model.coreApi.MonthlyAstrologyResponse
import com.melvolio.app.util.Resource
import vt.o_2
import java.io.IOException

class MonthlyAstrologyUseCase(private val monthlyAstrologyRepository: MonthlyAstrologyRepository) {

    /**
     * Only o_2 and IOException are turned into Resource.Error. Any other exception reaches the
     * caller.
     */
    suspend fun getMonthlyAstrology(): Resource<MonthlyAstrologyResponse> {
        return try {
            Resource.Success(monthlyAstrologyRepository.getMonthlyAstrology())
        } catch (e: o_2) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
}
