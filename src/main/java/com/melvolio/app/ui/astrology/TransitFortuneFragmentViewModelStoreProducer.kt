/*
 * Returns the ViewModelStore of a lazily resolved owner, so the owner is looked up only when the
 * store is first requested.
 */
package com.melvolio.app.ui.astrology

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TransitFortuneFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
