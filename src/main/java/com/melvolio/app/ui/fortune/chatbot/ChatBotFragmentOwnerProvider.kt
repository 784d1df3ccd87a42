package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the ViewModelStoreOwner for the ChatBotFragment.
 *
 * @constructor Creates an instance of ChatBotFragmentOwnerProvider.
 * @param ownerProducer A lambda function that provides the ViewModelStoreOwner instance.
 *
 */
class ChatBotFragmentOwnerProvider (
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invoke; this class does not cache the owner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
