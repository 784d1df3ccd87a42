/*
 * Hands out the host activity's ViewModelStore, so ViewModels kept there outlive this fragment and
 * are shared with the activity.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStore1(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
