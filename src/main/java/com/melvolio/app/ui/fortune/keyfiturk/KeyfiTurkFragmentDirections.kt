/*
 * Forwards this screen's two navigation actions to MobileNavigationDirections. The private
 * constructor leaves only the companion functions, and fortuneİnputScreen defaults fortuneId to 0.
 */
package com.melvolio.app.ui.fortune.keyfiturk

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections

class KeyfiTurkFragmentDirections private constructor() {
    companion object {
        fun fortuneİnputScreen(fortuneId: Int = 0): NavDirections =
            MobileNavigationDirections.fortuneInputScreen(fortuneId)


        fun genieViewAction(): NavDirections =
            MobileNavigationDirections.genieViewAction()

    }
}
