/*
 * Delegates to the given producer on every call and returns whatever owner it yields, without
 * caching.
 */
package com.melvolio.app.ui.settings

import androidx.lifecycle.ViewModelStoreOwner

class SettingsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()

}
