/*
 * Looks up the store through the lazy owner each time instead of holding the store directly.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentStoreProvider33(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore by { ownerDelegate.value.viewModelStore }
