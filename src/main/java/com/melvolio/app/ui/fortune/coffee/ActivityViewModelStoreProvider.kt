/*
 * Returns the hosting activity's ViewModelStore on each invocation, so ViewModels obtained through
 * it are shared with the activity. Invoking it before the fragment is attached throws.
 */
package com.melvolio.app.ui.fortune.coffee

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(
        private val fragment: Fragment
): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * Evaluated on every call and not cached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
