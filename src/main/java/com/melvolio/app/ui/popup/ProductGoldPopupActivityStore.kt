/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there live as long as that
 * activity.
 */
package com.melvolio.app.ui.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProductGoldPopupActivityStore(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
