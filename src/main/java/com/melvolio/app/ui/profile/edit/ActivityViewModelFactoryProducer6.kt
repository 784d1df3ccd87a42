package com.melvolio.app.ui.profile.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

/**
 * Supplies the default [ViewModelProvider.Factory] of the fragment's host activity on request.
 */
class ActivityViewModelFactoryProducer6(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * The activity is resolved on each call, so invoking before attachment throws
     * IllegalStateException.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
