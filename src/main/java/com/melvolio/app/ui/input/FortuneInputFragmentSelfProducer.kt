package com.melvolio.app.ui.input

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the default view-model store owner.
class FortuneInputFragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke() = fragment
}
