package com.melvolio.app.domain

import com.melvolio.app.data.repository.GoldConvertRepository
import com.melvolio.app.model.api.GoldConvertResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import retrofit2.HttpException

class GoldConvertUseCase (
    private val goldConvertRepository: GoldConvertRepository
) {
    /**
     * Never throws for HttpException or IOException: both come back as Resource.Error with a fixed message.
     * Other exceptions still propagate.
     */
    suspend fun getGoldConvert() : Resource<GoldConvertResponse> {

        return try {
            val response = goldConvertRepository.getGoldConvert()
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
}
