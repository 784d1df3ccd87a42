package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides a ViewModelStoreOwner for the ChatBotFragment.
 *
 * This class is responsible for retrieving the ViewModelStoreOwner
 * from the provided producer function.
 *
 */
class ChatBotFragmentOwnerProvider17 (
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * @return The ViewModelStoreOwner returned by the producer.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
