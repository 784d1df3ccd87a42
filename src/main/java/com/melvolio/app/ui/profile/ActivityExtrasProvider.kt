/*
 * Supplies view-model creation extras: the given producer's result when a producer exists,
 * otherwise the host activity's default creation extras.
 */
package com.melvolio.app.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * requireActivity throws when the fragment is not attached, so invoke this only while
     * attached.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
