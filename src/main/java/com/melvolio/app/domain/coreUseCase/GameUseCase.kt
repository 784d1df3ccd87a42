/*
 * Gives callers of the game features one Resource per request: a read of tier rewards and posts
 * that claim a level or tier reward, each passed straight to the repository. The class holds no
 * state, so the three methods can be called in any order.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.GameRepository
import com.melvolio.app.model.api.GameRewardResponse
import com.melvolio.app.model.api.TierRewardsResponse
import com.melvolio.app.util.Resource
import retrofit2.HttpException
import java.io.IOException

/**
 * Each call wraps the repository result in Resource.Success. HttpException and IOException become
 * Resource.Error with fixed messages, and any other exception reaches the caller.
 */
class GameUseCase(private val gameRepository: GameRepository) {

   suspend fun getTierRewards(): Resource<TierRewardsResponse> {
        return try {
            Resource.Success(gameRepository.getTierRewards())
        } catch (e: HttpException) {
            // Retrofit throws HttpException for a non-2xx response; its status and body are
            // dropped and only this fixed text is kept.
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

   /**
    * A null level is forwarded unchanged; no check is made here.
    */
   suspend fun postLevelReward(level:String?): Resource<GameRewardResponse> {
        return try {
            Resource.Success(gameRepository.postLevelReward(level))
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
    suspend fun postTierReward(tier:String?): Resource<GameRewardResponse> {
        return try {
            Resource.Success(gameRepository.postTierReward(tier))
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

}
