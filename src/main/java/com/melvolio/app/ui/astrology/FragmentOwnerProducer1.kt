/*
 * Returns the same fragment on every call, so that fragment can act as the view model store owner.
 */
package com.melvolio.app.ui.astrology

import androidx.fragment.app.Fragment

class FragmentOwnerProducer1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
