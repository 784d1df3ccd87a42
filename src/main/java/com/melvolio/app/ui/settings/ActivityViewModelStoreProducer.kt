/*
 * Returns the hosting activity's ViewModelStore, so ViewModels scoped to that activity can be
 * shared with the fragment.
 */
package com.melvolio.app.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** The [ViewModelStore] of this [Fragment]'s activity */
internal class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    /**
     * Throws via requireActivity if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
