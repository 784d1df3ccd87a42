/*
 * Returns the factory for creating ViewModels, taken from the owner if possible and otherwise from
 * the fragment.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentFactoryProvider30(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is looked up on every invoke rather than captured at construction.
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
