/*
 * Returns the ViewModelStore of the activity that hosts the fragment; its body matches
 * ActivityViewModelStoreProducer.
 */
package com.melvolio.app.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** The [ViewModelStore] of this [Fragment]'s activity */
internal class ActivityViewModelStoreProducer2(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Must run while the fragment is attached, or requireActivity throws.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
