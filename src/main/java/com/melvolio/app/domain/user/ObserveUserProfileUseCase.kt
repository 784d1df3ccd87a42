/*
 * Returns the storage's observable user profile each time the use case is invoked.
 */
package com.melvolio.app.domain.user

import com.melvolio.app.data.PreferenceStorage

class ObserveUserProfileUseCase(private val preferenceStorage: PreferenceStorage) {
   operator fun invoke() = preferenceStorage.observableUserProfile
}
