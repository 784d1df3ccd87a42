/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers resolution of
 * that owner.
 */
package com.melvolio.app.ui.popup

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProductGoldPopupOwnerStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
