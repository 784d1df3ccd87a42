/*
 * Returns the ViewModel store of the lazily resolved owner, which initializes that owner on the
 * first invocation.
 */
package com.melvolio.app.ui.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SettingsOwnerStore(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore

}
