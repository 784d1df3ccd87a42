package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider class for the ViewModelStore of the ChatBotFragment.
 *
 * @property ownerDelegate A lazy delegate that provides the ViewModelStoreOwner.
 */
class ChatBotFragmentStoreProvider8 (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * @return The ViewModelStore of the owner delegate's value.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
