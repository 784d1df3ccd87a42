/*
 * Hands out the host activity's default ViewModel factory each time it is invoked, so ViewModels
 * are built the activity's way.
 */
package com.melvolio.app.ui.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProductGoldPopupActivityFactoryAlt(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
