/*
 * Returns the lazily resolved owner's view-model store, so the owner is created on the first call.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerViewModelStoreProvider(private val ownerDelegate : Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore { return ownerDelegate.value.viewModelStore}
}
