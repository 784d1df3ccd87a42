/*
 * Returns the host activity's view-model store, so view models obtained through it live at
 * activity scope.
 */
package com.melvolio.app.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
