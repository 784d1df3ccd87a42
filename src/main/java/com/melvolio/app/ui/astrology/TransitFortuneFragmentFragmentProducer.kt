/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package com.melvolio.app.ui.astrology

import androidx.fragment.app.Fragment

class TransitFortuneFragmentFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
