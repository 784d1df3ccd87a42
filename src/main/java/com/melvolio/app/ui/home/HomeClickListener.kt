/*
 * Forwards a click to one of HomeFragment's static rating handlers, passing the shared reference,
 * the fragment and the clicked view.
 */
package com.melvolio.app.ui.home

import android.view.View
import kotlin.jvm.internal.Ref

class HomeClickListener(
    val ref: Ref.ObjectRef<*>,
    val fragment: HomeFragment,
    val mode: Int
) : View.OnClickListener {
    // mode selects which HomeFragment handler receives the click
    override fun onClick(view: View) {
        // Mode 0 goes to the rate handler and 1 to the dismiss handler. Every other value,
        // negatives included, goes to onRateProblemClicked.
        when (mode) {
            0 -> HomeFragment.onRateClicked(
                ref, fragment, view
            )
            1 -> HomeFragment.onRateDismissed(
            ref, fragment, view
            )
            else -> HomeFragment.onRateProblemClicked(
                ref, fragment, view
            )
        }
    }
}
