/*
 * Returns the ViewModelStore of ownerDelegate's owner, and reading the delegate may trigger its
 * initializer.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentStoreProvider38(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore by { ownerDelegate.value.viewModelStore }
