/*
 * Resolves a ViewModelProvider.Factory on each call: the owner's default first, then the
 * fragment's default factory.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentFactoryProvider35(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // For example, an owner that is a plain ViewModelStoreOwner makes this return
        // fragment.defaultViewModelProviderFactory.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
