/*
 * Delegates invocation to the wrapped producer, and nothing is cached here.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentOwnerProducer22(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner by ownerProducer
