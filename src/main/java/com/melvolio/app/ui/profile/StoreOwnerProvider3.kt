/*
 * Delegates each call to the producer, so a new owner is fetched whenever this is invoked.
 */
package com.melvolio.app.ui.profile

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider3(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
