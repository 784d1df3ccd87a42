package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider of the ViewModel factory for the ChatBotFragment.
 *
 * @property fragment The fragment whose default factory is the fallback
 * @property ownerDelegate A lazy delegate that provides the ViewModelStoreOwner
 *
 */
class ChatBotFragmentFactoryProvider20 (
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * @return The owner's default factory, or the fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when a factory is requested, not when this provider is built.
        val owner = ownerDelegate.value
        // Owners lacking a default factory fall back to the fragment's default factory, so a
        // factory always results.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
