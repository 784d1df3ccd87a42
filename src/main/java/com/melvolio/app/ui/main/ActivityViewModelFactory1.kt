/*
 * Returns the host activity's default ViewModel factory, so ViewModels are built as the activity
 * builds them.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactory1(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws before attachment, so call this only once the fragment is
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
