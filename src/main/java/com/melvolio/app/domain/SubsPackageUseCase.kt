package com.melvolio.app.domain

import com.melvolio.app.data.repository.SubsPackageRepository
import com.melvolio.app.model.api.SubsPackageResponse
import com.melvolio.app.util.Resource
import retrofit2.HttpException
import java.io.IOException

class SubsPackageUseCase(
    private val subsPackageRepository: SubsPackageRepository
) {

    /**
     * Only HttpException and IOException become Resource.Error with a fixed message; any other
     * exception propagates to the caller.
     */
    suspend fun getSubsPackage(): Resource<SubsPackageResponse> {
        return try {
            val response = subsPackageRepository.getSubsPackage()
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

}
