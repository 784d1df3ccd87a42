/*
 * Forwards this screen's navigation actions to the shared actions of the app-wide navigation
 * graph, and the private constructor leaves only the companion functions usable.
 */
package com.melvolio.app.ui.premium

import androidx.navigation.NavDirections

import com.melvolio.app.MobileNavigationDirections

class PremiumFragmentDirections private constructor() {
  companion object {
    fun fortuneİnputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()
  }
}
