/*
 * Supplies CreationExtras for an activity-scoped ViewModel lookup made from a fragment.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityViewModelExtras2(val extrasProducer: (() -> CreationExtras)?,val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The caller's producer takes priority; without one, the activity's default extras are
        // returned, which throws if the fragment has no activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
