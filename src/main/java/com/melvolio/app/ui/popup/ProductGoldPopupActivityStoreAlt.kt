/*
 * Yields the activity-scoped ViewModelStore of the fragment's host, so ViewModels stored there
 * outlive the fragment itself.
 */
package com.melvolio.app.ui.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductGoldPopupActivityStoreAlt(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
