/*
 * Supplies CreationExtras for a view model lookup, using the caller's producer when it returns
 * extras and otherwise the owner's default extras.
 */
package com.melvolio.app.ui.astrology

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TransitFortuneFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val customExtras = extrasProducer?.invoke()
        if (customExtras != null) {
            return customExtras
        }

        // The lazy owner is resolved only on this fallback path, and an owner with no default
        // factory yields CreationExtras.Empty.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
