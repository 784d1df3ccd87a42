package com.melvolio.app.ui.profile.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Supplies the [ViewModelStore] of the fragment's host activity on request.
 */
class ActivityViewModelStoreProducer1(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    /**
     * requireActivity throws IllegalStateException if invoked while the fragment is not attached
     * to an activity.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
