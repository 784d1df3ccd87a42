package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.HoroscopeInfoRepository
import com.melvolio.app.model.api.GuestHoroscopeInfoResponse
import com.melvolio.app.util.Resource
import retrofit2.HttpException
import java.io.IOException

class HoroscopeInfoUseCase(private val horoscopeInfoRepository: HoroscopeInfoRepository) {



    /**
     * Any of the four arguments may be null and is forwarded as is. Only HttpException and IOException are
     * turned into Resource.Error.
     */
    suspend fun postHoroscopeInfo(focus:String?,physical:String?,age:Int?,advice:Int?): Resource<GuestHoroscopeInfoResponse> {
        return try {
            Resource.Success(horoscopeInfoRepository.postHoroscopeInfo(focus, physical, age, advice))
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

}
