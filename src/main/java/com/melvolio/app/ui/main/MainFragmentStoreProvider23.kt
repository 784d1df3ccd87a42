/*
 * Each call reads the lazy owner, which may run its initializer, then returns its viewModelStore.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentStoreProvider23(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore by { ownerDelegate.value.viewModelStore }
