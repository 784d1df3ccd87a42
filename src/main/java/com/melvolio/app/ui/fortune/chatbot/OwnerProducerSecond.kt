/*
 * Calls the given producer and casts its result, which fails if the result is not a
 * ViewModelStoreOwner.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProducerSecond(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
