/*
 * Supplies CreationExtras for a ViewModel lookup: a caller-given producer wins, then the owner's
 * default extras, then an empty set.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MainFragmentExtrasProvider24(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) {
            return extrasFromProducer
        }
        // Reached only when the producer is null or returns null, so the lazy owner is never read
        // when the producer supplies extras.
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else null)
            ?: CreationExtras.Empty
    }
}
