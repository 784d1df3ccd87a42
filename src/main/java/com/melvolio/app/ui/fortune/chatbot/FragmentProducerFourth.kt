/*
 * Returns the captured fragment on each call, for use as an owner producer.
 */
package com.melvolio.app.ui.fortune.chatbot

import androidx.fragment.app.Fragment

private class FragmentProducerFourth(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
