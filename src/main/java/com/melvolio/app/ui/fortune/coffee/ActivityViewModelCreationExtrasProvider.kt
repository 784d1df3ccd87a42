package com.melvolio.app.ui.fortune.coffee

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelCreationExtrasProvider(
        private val extrasProducer: (()->CreationExtras?)?,
        private val fragment: Fragment
): Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * A non-null result from extrasProducer wins; the activity's defaultViewModelCreationExtras
     * are read only when the producer is absent or returns null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
