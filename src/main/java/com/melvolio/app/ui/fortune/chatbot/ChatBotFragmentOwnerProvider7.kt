package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStoreOwner for the ChatBotFragment.
 *
 * @property ownerProducer A lambda function that provides the ViewModelStoreOwner instance
 */
class ChatBotFragmentOwnerProvider7 (
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * @return The ViewModelStoreOwner returned by the producer.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
