/*
 * Returns preference storage's observable product-enabled value directly, adding no logic of its
 * own.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.PreferenceStorage

class ObserveProductsIsEnabledUseCase (
    private val preferenceStorage: PreferenceStorage
) {
    operator fun invoke() = preferenceStorage.observableProductIsEnabled
}
