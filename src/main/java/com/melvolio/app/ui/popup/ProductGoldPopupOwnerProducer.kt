/*
 * Wraps an owner producer so it can be passed wherever a ViewModelStoreOwner function is expected,
 * calling the producer on every invocation.
 */
package com.melvolio.app.ui.popup

import androidx.lifecycle.ViewModelStoreOwner

class ProductGoldPopupOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
