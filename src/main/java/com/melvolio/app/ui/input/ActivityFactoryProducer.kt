/*
 * Hands a fragment's view-model lookup the host activity's default factory, which is read on each
 * call rather than at construction.
 */
package com.melvolio.app.ui.input

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
