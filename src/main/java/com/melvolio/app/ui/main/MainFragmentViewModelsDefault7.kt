/*
 * Calls the wrapped producer again on every invocation and caches nothing, so any caching must
 * come from the producer itself.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentViewModelsDefault7(
    private val ownerProducer:() -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
