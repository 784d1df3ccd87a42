/*
 * Returns the same wrapped fragment on every call, so it can serve as an owner producer.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment

class MainFragmentViewModelsDefault6(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
