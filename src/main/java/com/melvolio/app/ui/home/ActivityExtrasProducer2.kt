/*
 * Gives CreationExtras for an activity-scoped view model lookup from a fragment. The optional
 * producer takes priority when it returns non-null, and the host activity's default extras are the
 * fallback.
 */
package com.melvolio.app.ui.home

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras

public final class ActivityExtrasProducer2
public constructor(extrasProducer: Function0<CreationExtras>?, fragment: Fragment) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    private final val extrasProducer: Function0<CreationExtras>?
    private final val fragment: Fragment

    init {
        this.extrasProducer = extrasProducer
        this.fragment = fragment
    }

    public override operator fun invoke(): CreationExtras {
        // A missing producer and a null result are handled alike, and requireActivity throws when
        // no activity is attached.
        if (this.extrasProducer != null) {
            val extras: CreationExtras? = this.extrasProducer.invoke()
            if (extras != null) {
                return extras
            }
        }

        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
