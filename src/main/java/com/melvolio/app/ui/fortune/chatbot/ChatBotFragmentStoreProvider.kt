package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides a ViewModelStore for the ChatBotFragment.
 *
 * This class is responsible for retrieving the ViewModelStore from the
 * ViewModelStoreOwner associated with the ChatBotFragment. It acts as a
 * bridge between the fragment and its corresponding ViewModelStoreOwner.
 *
 */
class ChatBotFragmentStoreProvider (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading the lazy value here defers resolving the owner until the store is first requested.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
