/*
 * Adapts a ViewModelStoreOwner producer into a class, calling the producer again on every invoke
 * and caching nothing.
 */
package com.melvolio.app.ui.astrology

import androidx.lifecycle.ViewModelStoreOwner

class TransitFortuneFragmentStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
