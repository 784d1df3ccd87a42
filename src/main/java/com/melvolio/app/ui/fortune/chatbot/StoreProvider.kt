/*
 * Returns the owner's view model store, resolving the lazy owner on first access; the cast fails
 * for a non-owner.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class StoreProvider(private val ownerDelegate: Lazy<*>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
