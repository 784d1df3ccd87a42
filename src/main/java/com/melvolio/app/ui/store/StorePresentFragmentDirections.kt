/*
 * Forwards the store present screen's navigation actions to MobileNavigationDirections; the
 * private constructor leaves only the companion functions usable.
 */
package com.melvolio.app.ui.store

import androidx.navigation.NavDirections

import com.melvolio.app.MobileNavigationDirections

class StorePresentFragmentDirections private constructor() {
  companion object {
    fun fortuneİnputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()
  }
}
