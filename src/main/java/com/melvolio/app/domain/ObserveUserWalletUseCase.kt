/*
 * Hands callers preference storage's observable user wallet directly, without mapping or caching
 * it.
 */
package com.melvolio.app.domain

import com.melvolio.app.data.PreferenceStorage

class ObserveUserWalletUseCase(
    private val preferenceStorage: PreferenceStorage
) {

    operator fun invoke() = preferenceStorage.observableUserWallet
}
