/*
 * Calls the wrapped producer each time and returns its owner; results are not stored between
 * calls.
 */
package com.melvolio.app.ui.settings

import androidx.lifecycle.ViewModelStoreOwner

class SettingsOwnerProducerAlt(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
