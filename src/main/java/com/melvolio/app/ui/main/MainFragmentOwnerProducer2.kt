/*
 * Forwards each invoke to ownerProducer, so the producer runs on every call.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentOwnerProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner by ownerProducer
