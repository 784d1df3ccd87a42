/*
 * Each invoke hands back the fragment passed to the constructor.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment

class MainFragmentFragmentProvider26(
    private val fragment: Fragment,
) : () -> Fragment by { fragment }
