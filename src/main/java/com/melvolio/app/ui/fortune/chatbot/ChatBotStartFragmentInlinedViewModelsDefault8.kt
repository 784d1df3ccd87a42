/*
 * Gives the ViewModelStore of an owner behind a Lazy; only the first call resolves the owner, and
 * each call reads its store afresh.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatBotStartFragmentInlinedViewModelsDefault8 :
    Any,
    () -> ViewModelStore {
    private val ownerDelegate: Lazy<ViewModelStoreOwner>

    constructor(
        lazyDelegate: Lazy<ViewModelStoreOwner>
    ) : super() {
        ownerDelegate = lazyDelegate
    }

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
