/*
 * Returns the same wrapped fragment instance on every call.
 */
package com.melvolio.app.ui.settings

import androidx.fragment.app.Fragment

class SettingsFragmentOwner(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
