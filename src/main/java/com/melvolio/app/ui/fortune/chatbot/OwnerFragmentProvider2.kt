/*
 * Returns the same fragment on every call, for use as an owner.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class OwnerFragmentProvider2(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
