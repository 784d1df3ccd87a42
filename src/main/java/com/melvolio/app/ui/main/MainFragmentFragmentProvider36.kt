/*
 * A no-argument function that always yields the stored fragment.
 */
package com.melvolio.app.ui.main

import androidx.fragment.app.Fragment

class MainFragmentFragmentProvider36(
    private val fragment: Fragment,
) : () -> Fragment by { fragment }
