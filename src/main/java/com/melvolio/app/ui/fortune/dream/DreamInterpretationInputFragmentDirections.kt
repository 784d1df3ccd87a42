/*
 * Lets the interpretation input fragment reach the app's global navigation actions through its own
 * class name. Only the companion functions can be used, because the constructor is private. Every
 * function passes its arguments to the MobileNavigationDirections call of the same name and
 * returns that NavDirections. The functions and their default arguments match the animation
 * fragment's directions, so both screens open these destinations the same way.
 */
package com.melvolio.app.ui.fortune.dream

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class DreamInterpretationInputFragmentDirections private constructor() {
  companion object {
    fun biorhtymScreen(
      productInfo: FortuneInfoModel,
    ): NavDirections = MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * Omitting position sends 0.
     */
    fun fortuneInputScreen(
      position: Int = 0,
    ): NavDirections = MobileNavigationDirections.fortuneInputScreen(position)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    fun actionNavigationMainToCoffeeUpload(
      position: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(position)

    /**
     * Only mode has a default, which is 0.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      text: String,
      signs: Signs,
      signValue: String,
      mode: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(text,
        signs, signValue, mode)

    fun actionNavigationMainToHoroscopeHarmonyFragment():
        NavDirections = MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * animation is true unless the caller passes false; data and fortuneInfo are required.
     */
    fun mainToDailyMotivationFragment(
      data: MotivationalCategoryData,
      fortuneInfo: FortuneInfoModel,
      animation: Boolean = true,
    ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(data,
        fortuneInfo, animation)

    fun mainToMotivationSelectCategoryFragment(
      fortuneInfo: FortuneInfoModel,
      animation: Boolean = true,
    ): NavDirections = MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfo, animation)
  }
}
