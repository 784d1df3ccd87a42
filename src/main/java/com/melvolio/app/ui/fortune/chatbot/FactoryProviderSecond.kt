/*
 * Chooses the view model factory by resolving the lazy owner, which must be a ViewModelStoreOwner
 * or the cast fails, and taking its default factory if it has one, otherwise the fragment's
 * default factory.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class FactoryProviderSecond(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<*>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as ViewModelStoreOwner).let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
    }
}
