package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A provider class for managing ViewModel creation extras for ChatBotFragment.
 *
 * @param extrasProducer Optional producer whose extras take precedence.
 * @param ownerDelegate A lazy delegate that provides the ViewModelStoreOwner.
 */
class ChatBotFragmentExtrasProvider (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * @return The produced extras, else the owner's default extras, else empty extras.
     */
    override fun invoke(): CreationExtras {
        // A non-null producer result is returned as is, and the owner is never resolved in that
        // case.
        extrasProducer?.invoke()?.let { return it }

        // Owners without a default factory have no default extras, so empty extras are returned.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
