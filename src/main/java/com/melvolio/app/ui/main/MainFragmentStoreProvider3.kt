/*
 * Supplies the owner's viewModelStore, reading the lazy owner each time it is invoked.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentStoreProvider3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore by { ownerDelegate.value.viewModelStore }
