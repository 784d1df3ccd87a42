/*
 * Returns the same fragment it was built with, as a fixed owner supplier.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentOwner1(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
