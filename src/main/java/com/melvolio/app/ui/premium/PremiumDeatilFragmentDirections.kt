/*
 * Exposes the global MobileNavigationDirections actions from the premium detail screen; the
 * private constructor leaves only the companion factory functions.
 */
package com.melvolio.app.ui.premium

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections

class PremiumDeatilFragmentDirections private constructor() {
  companion object {
    public fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    public fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()
  }
}
