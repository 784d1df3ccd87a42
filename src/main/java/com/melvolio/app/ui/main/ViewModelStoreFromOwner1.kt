/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces ownerDelegate to
 * create that owner.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreFromOwner1(val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
