/*
 * Forwards this screen's two outgoing navigation actions to the app-wide navigation directions, so
 * the fragment reaches both destinations through shared graph actions.
 */
package com.melvolio.app.ui.fortune.keyfiturk.send

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections

class KTSendFragmentDirections private constructor() {
  companion object {
    fun fortuneİnputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()
  }
}
