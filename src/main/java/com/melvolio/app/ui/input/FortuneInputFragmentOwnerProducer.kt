/*
 * Wraps a lambda that produces a store owner as its own function class.
 */
package com.melvolio.app.ui.input

import androidx.lifecycle.ViewModelStoreOwner

class FortuneInputFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
