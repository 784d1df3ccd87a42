package com.melvolio.app.domain.login

import com.melvolio.app.data.repository.CoreUserRepository
import com.melvolio.app.model.api.MagicLoginResponse
import com.melvolio.app.util.Resource
import java.io.IOException
import vt.o_2

open class MagicLoginUseCase(
    private val coreUserRepository: CoreUserRepository
) {
    /**
     * Returns Error for o_2 and IOException instead of throwing. Any other exception reaches the
     * caller.
     */
    suspend fun magicLogin(token: String): Resource<MagicLoginResponse> =
        try {
            val response = coreUserRepository.magicLogin(token)
            Resource.Success(response)
        } catch (e: o_2) {
            Resource.Error("An error happened")
        } catch (e: IOException) {
            Resource.Error("Couldn't reach the Core")
        }

}
