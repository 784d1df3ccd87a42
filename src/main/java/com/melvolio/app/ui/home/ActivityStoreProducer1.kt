/*
 * Returns the host activity's ViewModelStore, so view models stored there are shared with the
 * activity and outlive this fragment.
 */
package com.melvolio.app.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public final class ActivityStoreProducer1
public constructor(fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    private final val fragment: Fragment

    init {
        this.fragment = fragment
    }

    // Read on each call, and it throws if the fragment is detached.
    public override operator fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
