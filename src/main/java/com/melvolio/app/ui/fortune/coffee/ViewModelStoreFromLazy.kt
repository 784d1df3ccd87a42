/*
 * Returns the ViewModelStore of the lazily created owner. The first call initialises the Lazy, and
 * later calls reuse that same owner.
 */
package com.melvolio.app.ui.fortune.coffee

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreFromLazy(
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
