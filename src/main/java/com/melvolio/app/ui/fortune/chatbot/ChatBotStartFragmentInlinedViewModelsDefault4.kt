/*
 * Builds the CreationExtras used when creating a view model and never returns null. Extras from
 * the producer win outright. Otherwise the owner behind the Lazy is consulted, and an owner
 * without defaults yields CreationExtras.Empty.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChatBotStartFragmentInlinedViewModelsDefault4 :
    Any,
    () -> CreationExtras {
    /**
     * A null producer and a producer that returns null are treated the same way, as no extras
     * supplied.
     */
    private val extrasProducer: (() -> CreationExtras?)?
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(
        function0: (() -> CreationExtras?)?,
        lazyDelegate: Lazy<ViewModelStoreOwner>
    ) : super() {
        extrasProducer = function0
        ownerDelegate = lazyDelegate
    }

    // Prefers the given extras, then the owner's defaults, then empty extras.
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = extrasProducer?.invoke()
        // Returning early means the Lazy owner is never resolved when the producer already gives
        // extras.
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            extras = owner.defaultViewModelCreationExtras
        } else {
            extras = null
        }
        if (extras == null) {
            extras = CreationExtras.Empty
        }
        return extras
    }
}
