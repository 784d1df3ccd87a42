/*
 * A pass-through wrapper in which each invoke re-invokes ownerProducer unchanged.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentOwnerProducer32(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner by ownerProducer
