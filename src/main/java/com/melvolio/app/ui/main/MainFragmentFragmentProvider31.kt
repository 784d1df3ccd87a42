/*
 * Wraps a fragment so that invoking this object returns that fragment.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment

class MainFragmentFragmentProvider31(
    private val fragment: Fragment,
) : () -> Fragment by { fragment }
