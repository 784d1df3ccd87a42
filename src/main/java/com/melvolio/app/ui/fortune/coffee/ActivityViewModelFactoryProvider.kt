/*
 * Supplies the hosting activity's default ViewModel factory on demand. requireActivity runs on
 * each call, so invoking this before the fragment is attached throws IllegalStateException.
 */
package com.melvolio.app.ui.fortune.coffee

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryProvider(
        private val fragment: Fragment
): Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    /**
     * Evaluated on every call and not cached here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
