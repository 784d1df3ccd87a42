/*
 * Hands back the wrapped fragment unchanged each time it is invoked.
 */
package com.melvolio.app.ui.settings

import androidx.fragment.app.Fragment

class SettingsFragmentSelf(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
