/*
 * Fetches a user's core information through the repository as a cold Flow, saves the returned user
 * in preference storage, and emits one Resource: Success carrying the whole response body, or
 * Error with a fixed message.
 */
package com.melvolio.app.social.domain.user.signin

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.data.repository.core.CoreLoginRepository
import com.melvolio.app.social.model.coreapi.CoreApiResponseBody
import com.melvolio.app.social.model.coreapi.CoreUser
import com.melvolio.app.util.Resource
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class GetCoreLoginUseCase(
        private val coreLoginRepository: CoreLoginRepository,
        private val preferenceStorage: PreferenceStorage
) {

    private fun storeCoreUser(user: CoreUser?) {

        preferenceStorage.setCoreUser(user)

    }

    /**
     * Nothing runs until the Flow is collected, and every collection repeats both the request and
     * the store; no loading value is emitted first.
     */
    operator fun invoke(userId: Int): Flow<Resource<CoreApiResponseBody>> {
        return flow {
            try {
                val responseBody = coreLoginRepository.getUserInformation(userId)
                // The user is stored before the collector gets Success, so it is kept even if
                // collection stops at this emit.
                storeCoreUser(responseBody.data)
                emit(Resource.Success(responseBody))

            } catch (e: HttpException) {

                // HTTP and IO failures become an Error and nothing is stored; any other exception
                // reaches the collector.
                emit(Resource.Error("An error happened"))
            } catch (e: IOException) {

                emit(Resource.Error("Couldn't reach the Core"))
            }

        }
    }
}
