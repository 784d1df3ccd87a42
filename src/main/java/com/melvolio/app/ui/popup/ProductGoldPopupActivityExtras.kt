/*
 * Supplies ViewModel creation extras from the caller's producer, or from the host activity's
 * defaults when no producer is given or it returns null.
 */
package com.melvolio.app.ui.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ProductGoldPopupActivityExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
