/*
 * Returns the fragment it was built with, for use as a lazy ViewModel owner producer.
 */
package com.melvolio.app.ui.popup

import androidx.fragment.app.Fragment

class ProductGoldPopupViewModelFragment(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment =
        fragment
}
