/*
 * Gives the ViewModelStore of a lazily resolved owner. The first call forces the Lazy, and later
 * calls reuse that same owner.
 */
package com.melvolio.app.ui.astrology

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreFromOwner1(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
