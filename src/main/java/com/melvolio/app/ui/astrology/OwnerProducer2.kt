/*
 * Forwards each call to the wrapped owner producer unchanged, so the owner is resolved only when
 * invoked.
 */
package com.melvolio.app.ui.astrology

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
