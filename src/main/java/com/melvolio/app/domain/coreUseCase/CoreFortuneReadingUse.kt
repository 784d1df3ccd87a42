/*
 * Four suspend calls each forward to the repository method of the same name and hand back its
 * response as a Resource. Callers can then branch on Success or Error instead of catching network
 * failures themselves. Every method uses the same two error texts, so an Error alone does not
 * reveal which call failed.
 */
package com.melvolio.app.domain.coreUseCase

import com.melvolio.app.data.repository.CoreFortuneReadingRepository
import com.melvolio.app.model.api.FavoriteReadingResponse
import com.melvolio.app.model.coreApi.FortuneDeleteOrFavoriteResponse
import com.melvolio.app.model.coreApi.FortuneReadingResponse
import com.melvolio.app.util.Resource

import java.io.IOException

import retrofit2.HttpException

/**
 * Each call wraps the repository result in Resource. HttpException becomes a generic error, IOException a
 * connection error, and any other exception reaches the caller.
 */
class CoreFortuneReadingUse constructor(
    private val coreFortuneReadingRepository: CoreFortuneReadingRepository
) {

    /**
     * Takes no argument. The favorites list is whatever the repository returns, passed through
     * untouched.
     */
    suspend fun getFortuneFavorites(): Resource<FavoriteReadingResponse> {
        return try {
            val response = coreFortuneReadingRepository.getFortuneFavorites()
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    /**
     * Id is not checked here, so any value, blank included, reaches the repository as is.
     */
    suspend fun postFortuneDelete(Id: String): Resource<FortuneDeleteOrFavoriteResponse> {
        return try {
            val response = coreFortuneReadingRepository.postFortuneDelete(Id)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    /**
     * point and comment travel in a single request. point gets no range check and comment no
     * length check. The result shares its type with postFortuneDelete.
     */
    suspend fun postFortunePointOrComment(Id: String, point: Int, comment: String): Resource<FortuneDeleteOrFavoriteResponse> {
        return try {
            val response = coreFortuneReadingRepository.postFortunePointOrComment(Id,point,comment)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

    /**
     * Unlike the other three calls, this one returns a FortuneReadingResponse rather than a list
     * or delete/favorite response.
     */
    suspend fun postFortuneReading(Id: String): Resource<FortuneReadingResponse> {
        return try {
            val response = coreFortuneReadingRepository.postFortuneReading(Id)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }
}
