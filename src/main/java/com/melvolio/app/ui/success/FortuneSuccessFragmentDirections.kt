/*
 * Navigation actions from the success screen, each delegating to MobileNavigationDirections; the
 * private constructor leaves only the companion functions, and fortuneInputScreen passes 0 when no
 * id is given.
 */
package com.melvolio.app.ui.success

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections

class FortuneSuccessFragmentDirections private constructor() {
    companion object {
        fun fortuneInputScreen(
                fortuneId: Int = 0
        ): NavDirections = MobileNavigationDirections.fortuneInputScreen(fortuneId)

        fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()
    }
}
