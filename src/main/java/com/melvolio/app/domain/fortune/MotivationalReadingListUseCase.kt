package com.melvolio.app.domain.fortune

import com.melvolio.app.data.repository.MotivationalRepository
import com.melvolio.app.model.api.MotivationalReadingListResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import retrofit2.HttpException

class MotivationalReadingListUseCase(private val motivationalRepository: MotivationalRepository) {

    /**
     * HttpException and IOException each become an Error with its own message; any other exception still
     * reaches the caller.
     */
    suspend fun getMotivationalReadingList(): Resource<MotivationalReadingListResponse> {
        return try {
            val response = motivationalRepository.getMotivationalReadingList()
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }
    }

}
