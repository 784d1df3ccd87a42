/*
 * Returns the same fragment instance on every call, so it can be passed wherever a function
 * producing a fragment is expected.
 */
package com.melvolio.app.ui.fortune.coffee

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentProvider(private val fragment: Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }

}
