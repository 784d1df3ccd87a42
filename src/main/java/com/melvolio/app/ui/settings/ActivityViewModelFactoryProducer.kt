/*
 * Looks up the hosting activity's default ViewModel factory each time it is invoked.
 */
package com.melvolio.app.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The default [ViewModelProvider.Factory] of this [Fragment]'s activity */
internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws while the fragment is detached, so invoke only when attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
