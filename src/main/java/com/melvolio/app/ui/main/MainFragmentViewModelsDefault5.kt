/*
 * Produces the ViewModel factory when invoked. It resolves the lazy owner and uses the owner's
 * default factory if the owner implements HasDefaultViewModelProviderFactory; otherwise it falls
 * back to the fragment's default factory.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentViewModelsDefault5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading `value` creates the owner on the first call and reuses it afterwards.
        val owner = ownerDelegate.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        return (factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory)
    }
}
