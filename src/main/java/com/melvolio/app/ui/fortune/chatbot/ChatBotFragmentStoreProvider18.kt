package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provider class for the ViewModelStore of the ChatBotFragment.
 *
 * @property ownerDelegate A lazy initialized ViewModelStoreOwner delegate
 */
class ChatBotFragmentStoreProvider18 (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * @return The ViewModelStore instance from the owner delegate's value
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
