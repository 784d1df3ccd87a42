/*
 * Function object that returns the same fragment it was constructed with.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment

class MainFragmentFragmentProvider21(
    private val fragment: Fragment,
) : () -> Fragment by { fragment }
