/*
 * Hands out the host activity's ViewModelStore, so view models kept there outlive the fragment.
 */
package com.melvolio.app.ui.astrology

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer3(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Needs an attached fragment, since requireActivity throws otherwise.
        return fragment.requireActivity().viewModelStore
    }
}
