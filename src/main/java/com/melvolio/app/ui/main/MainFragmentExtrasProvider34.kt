/*
 * Picks creation extras on each call: producer output first, else the owner's defaults, else
 * CreationExtras.Empty.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MainFragmentExtrasProvider34(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer runs again on every invoke, and its result is not cached here.
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) {
            return extrasFromProducer
        }
        val owner = ownerDelegate.value
        // An owner without HasDefaultViewModelProviderFactory has no default extras, so it gets
        // CreationExtras.Empty.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else null)
            ?: CreationExtras.Empty
    }
}
