/*
 * Invoking this calls ownerProducer again, and no owner is stored here.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.ViewModelStoreOwner

class MainFragmentOwnerProducer37(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner by ownerProducer
