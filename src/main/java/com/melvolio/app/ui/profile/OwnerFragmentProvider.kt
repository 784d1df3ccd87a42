/*
 * Yields the fragment it was built with on every call, as a zero-argument function.
 */
package com.melvolio.app.ui.profile

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
