/*
 * Resolves ViewModel creation extras by trying the optional producer first and, only if it yields
 * nothing, the host activity's defaults.
 */
package com.melvolio.app.ui.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProductGoldPopupActivityExtrasAlt(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // requireActivity throws when the fragment is not attached, so this must run while
        // attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
