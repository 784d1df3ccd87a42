/*
 * Forwards each call straight to the wrapped producer and caches nothing, so whether the same
 * owner comes back depends entirely on that producer.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStoreOwner

class ChatBotStartFragmentInlinedViewModelsDefault7 :
    Any,
    () -> ViewModelStoreOwner {
    private val ownerProducer: () -> ViewModelStoreOwner

    constructor(function0: () -> ViewModelStoreOwner) : super() {
        ownerProducer = function0
    }

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
