/*
 * Supplies ViewModel creation extras from the optional producer, and falls back to the host
 * activity's default extras when there is no producer or it returns null.
 */
package com.melvolio.app.ui.settings

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class SettingsActivityExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
