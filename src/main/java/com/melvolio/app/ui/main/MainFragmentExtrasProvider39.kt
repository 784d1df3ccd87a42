/*
 * Returns CreationExtras for ViewModel creation, preferring explicit extras over the owner's, with
 * an empty fallback.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MainFragmentExtrasProvider39(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) {
            return extrasFromProducer
        }
        // Reading value may run the lazy owner's initializer, and this happens only on this
        // fallback path.
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else null)
            ?: CreationExtras.Empty
    }
}
