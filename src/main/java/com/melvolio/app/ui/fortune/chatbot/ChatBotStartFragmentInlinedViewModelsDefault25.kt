/*
 * Supplies the ViewModelProvider.Factory used to create a view model, choosing it anew on each
 * call. The choice depends on a store owner held behind a Lazy, which is resolved only on the
 * first call, and on a fixed fragment that serves as the fallback.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ChatBotStartFragmentInlinedViewModelsDefault25 :
    Any,
    () -> ViewModelProvider.Factory {
    /**
     * Reading value resolves the owner once; later calls reuse the same instance.
     */
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
    private val thisViewModels: Fragment

    constructor(
        fragment: Fragment,
        lazyDelegate: Lazy<ViewModelStoreOwner>
    ) : super() {
        thisViewModels = fragment
        ownerDelegate = lazyDelegate
    }

    // Uses the owner's default factory, falling back to the fragment's own.
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        var factory: ViewModelProvider.Factory?
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        } else {
            factory = null
        }
        // Null means the owner does not implement HasDefaultViewModelProviderFactory, as with a
        // plain ViewModelStoreOwner.
        if (factory == null) {
            factory = thisViewModels.defaultViewModelProviderFactory
        }
        return factory
    }
}
