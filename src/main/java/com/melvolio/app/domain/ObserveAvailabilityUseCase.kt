/*
 * Returns preference storage's observable availability list as is, with no transformation.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.PreferenceStorage

class ObserveAvailabilityUseCase (
    private val preferenceStorage: PreferenceStorage
) {
    operator fun invoke() = preferenceStorage.observableAvailabilityList
}
