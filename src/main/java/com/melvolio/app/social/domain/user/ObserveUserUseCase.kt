/*
 * Calling this use case returns PreferenceStorage's observable social user LiveData as is, doing
 * no work of its own.
 */
package com.melvolio.app.social.domain.user

import androidx.lifecycle.LiveData
import com.melvolio.app.data.PreferenceStorage
import com.melvolio.app.social.model.api.user.SocialUser

class ObserveUserUseCase(private val preferenceStorage: PreferenceStorage) {

    operator fun invoke(): LiveData<SocialUser> = preferenceStorage.observableSocialUser

}
