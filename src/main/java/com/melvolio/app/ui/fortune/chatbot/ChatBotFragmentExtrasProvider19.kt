package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provider class responsible for managing ViewModel creation extras
 * for a ChatBot Fragment.
 *
 * @param extrasProducer Optional producer whose extras take precedence.
 * @param ownerDelegate A lazy delegate that provides the ViewModelStoreOwner.
 *
 */
class ChatBotFragmentExtrasProvider19 (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * @return The produced extras, else the owner's default extras, else empty extras.
     */
    override fun invoke(): CreationExtras {
        // A non-null producer result is returned at once, skipping owner resolution entirely.
        extrasProducer?.invoke()?.let { return it }

        // Owners without a default factory have no default extras, so empty extras are returned.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
