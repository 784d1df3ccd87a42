package com.melvolio.app.domain

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.RewardedAdModel
import com.melvolio.app.util.Resource
import retrofit2.HttpException
import java.io.IOException

class UserRewardAdsUseCase(
    private val coreUserRepository: CoreUserRepository
) {
    /**
     * Success may carry null because the result type is nullable. Only HttpException and
     * IOException map to Resource.Error; other exceptions propagate.
     */
    suspend fun adsRewards(parameter: UserRewardAdsParameter): Resource<RewardedAdModel?> {
        return try {
            val response = coreUserRepository.adsRewards(parameter)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

}
