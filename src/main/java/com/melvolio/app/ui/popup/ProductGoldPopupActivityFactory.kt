/*
 * Returns the default ViewModel factory of the fragment's host activity, and throws if the
 * fragment is detached.
 */
package com.melvolio.app.ui.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProductGoldPopupActivityFactory(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
