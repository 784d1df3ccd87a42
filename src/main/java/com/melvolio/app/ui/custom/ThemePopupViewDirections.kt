/*
 * Builds navigation actions for ThemePopupView by forwarding to the graph-wide
 * MobileNavigationDirections; the private constructor leaves only the companion functions usable.
 */
package com.melvolio.app.ui.custom

import androidx.navigation.NavDirections

import com.melvolio.app.MobileNavigationDirections

class ThemePopupViewDirections private constructor() {
  companion object {
    /**
     * fortuneId is 0 when the caller omits it.
     */
    fun fortuneİnputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()
  }
}
