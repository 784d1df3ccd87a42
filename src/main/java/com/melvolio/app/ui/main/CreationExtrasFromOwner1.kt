/*
 * Resolves CreationExtras for a ViewModel held by a lazily supplied owner, falling back one source
 * at a time.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasFromOwner1(val extrasProducer: (() -> CreationExtras)?,val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras>
{
    override fun invoke(): CreationExtras {
        // Order: explicit producer, then the owner's defaults if it implements
        // HasDefaultViewModelProviderFactory, else Empty; reading ownerDelegate.value creates the
        // owner on first use.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
