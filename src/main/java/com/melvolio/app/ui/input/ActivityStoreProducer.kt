/*
 * Gives the host activity's ViewModelStore, so view models obtained through it are scoped to the
 * activity, not the fragment.
 */
package com.melvolio.app.ui.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
