/*
 * Forwards to the wrapped owner producer, calling it again on every invoke.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner { return ownerProducer.invoke()}
}
