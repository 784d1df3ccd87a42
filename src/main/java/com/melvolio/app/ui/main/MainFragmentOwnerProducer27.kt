/*
 * Calling this runs the given ownerProducer and returns its owner.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentOwnerProducer27(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner by ownerProducer
