package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.SystemAppDefaultRepository
import com.melvolio.app.model.coreApi.SystemAppDefaultsResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import retrofit2.HttpException

class SystemAppDefaultUseCase(private val systemAppDefaultRepository: SystemAppDefaultRepository) {


    /**
     * parent may be null and is passed on as is; HttpException and IOException become Error results, and
     * anything else propagates.
     */
    suspend fun systemAppDefault(parent: Int?): Resource<SystemAppDefaultsResponse> {
        return try {
            val response = systemAppDefaultRepository.postSystemAppDefault(parent)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

}
