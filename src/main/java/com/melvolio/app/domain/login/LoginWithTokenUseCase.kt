/*
 * Declares a UseCase taking a String parameter and typed to LoginResponse, holding a
 * PreferenceStorage for writing the user API key.
 */
package com.melvolio.app.domain.login

import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.domain.UseCase
import com.melvolio.app.model.api.LoginResponse

class LoginWithTokenUseCase(
    private val preferenceStorage: PreferenceStorage
) : UseCase<String, LoginResponse>() {

    private fun storeApiKey(apiKey: String?) {
        preferenceStorage.setUserApiKey(apiKey)
    }

    override fun execute(parameters: String) {

    }

}
