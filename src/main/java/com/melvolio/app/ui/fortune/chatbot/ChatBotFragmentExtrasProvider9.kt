package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A provider class responsible for managing CreationExtras for ViewModels
 * associated with the ChatBotFragment.
 *
 * @param extrasProducer A nullable producer function that supplies CreationExtras.
 * @param ownerDelegate A lazy delegate that provides the ViewModelStoreOwner instance.
 *
 */
class ChatBotFragmentExtrasProvider9 (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * @return The produced extras, else the owner's default extras, else empty extras.
     */
    override fun invoke(): CreationExtras {
        // When the producer exists and returns extras, they take precedence and the lazy owner is
        // never read.
        extrasProducer?.invoke()?.let { return it }

        // The owner is resolved only here; owners lacking a default factory yield empty extras
        // instead of failing.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
