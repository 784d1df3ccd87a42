/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models resolved through
 * it are created the way the activity creates its own.
 */
package com.melvolio.app.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

public final class ActivityFactoryProducer1
public constructor(fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    private final val fragment: Fragment

    init {
        this.fragment = fragment
    }

    // Valid only while the fragment is attached, because requireActivity throws otherwise.
    public override operator fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
