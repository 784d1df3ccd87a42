/*
 * Performs a magic login through CoreUserRepository in one suspending call and wraps the outcome
 * in Resource, without writing any stored preferences.
 */
package com.melvolio.app.domain.login

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.MagicLoginResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import retrofit2.HttpException

open class MagicLoginUseCase(
    private val coreUserRepository: CoreUserRepository
) {
    /**
     * Returns Error for HttpException and IOException instead of throwing. Any other exception reaches the
     * caller.
     */
    suspend fun magicLogin(token: String): Resource<MagicLoginResponse> =
        try {
            val response = coreUserRepository.magicLogin(token)
            Resource.Success(response)
        } catch (e: HttpException) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }

}
