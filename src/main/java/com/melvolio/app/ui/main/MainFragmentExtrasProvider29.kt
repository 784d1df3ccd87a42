/*
 * Resolves the CreationExtras used when building a ViewModel, falling back step by step to an
 * empty set.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MainFragmentExtrasProvider29(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the owner-based
        // default below.
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) {
            return extrasFromProducer
        }
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else null)
            ?: CreationExtras.Empty
    }
}
