package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider of the ViewModel factory for the ChatBotFragment.
 *
 * This class implements a lambda function interface that's used as a
 * provider for the fragment's ViewModel factory.
 *
 */
class ChatBotFragmentFactoryProvider (
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * @return The owner's default factory, or the fragment's default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy owner here defers resolving it until a factory is first requested.
        val owner = ownerDelegate.value
        // Owners without a default factory fall back to the fragment's own default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
