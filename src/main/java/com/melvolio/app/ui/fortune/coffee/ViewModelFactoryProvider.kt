/*
 * Takes the ViewModel factory from the lazily created owner when that owner implements
 * HasDefaultViewModelProviderFactory, and falls back to the fragment's own default factory
 * otherwise. The first call reads ownerDelegate.value, which creates the owner.
 */
package com.melvolio.app.ui.fortune.coffee

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProvider(
        private val fragment: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
            ownerDelegate.value.let {
                if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory
                else fragment.defaultViewModelProviderFactory
            }

}
