/*
 * Yields the lazily resolved owner's ViewModel store, resolving the owner on the first call only.
 */
package com.melvolio.app.ui.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SettingsOwnerStoreAlt(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore

}
