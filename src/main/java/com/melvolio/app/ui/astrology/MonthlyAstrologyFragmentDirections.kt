/*
 * Supplies the navigation actions available from the monthly astrology screen. Each function
 * passes its arguments straight to MobileNavigationDirections and returns that NavDirections
 * unchanged. These are the same actions as the daily screen's, with no premium success action.
 */
package com.melvolio.app.ui.astrology

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class MonthlyAstrologyFragmentDirections private constructor() {
  companion object {
    /**
     * Omitting subscriptionCount forwards 0.
     */
    public fun actionNavigationMainToCoffeeUpload(
      subscriptionCount: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(subscriptionCount)

    /**
     * Omitting birthTime forwards 0; the other three arguments have no defaults.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      text: String,
      signs: Signs,
      name: String,
      birthTime: Int = 0
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(text, signs, name, birthTime)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * Omitting productId forwards 0.
     */
    public fun fortuneInputScreen(productId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(productId)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * Omitting enterHelpScreen forwards true, so a caller must pass false to forward false.
     */
    public fun mainToDailyMotivationFragment(dataModel: MotivationalCategoryData,
        productInfo: FortuneInfoModel, enterHelpScreen: Boolean = true):
        NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(dataModel, productInfo, enterHelpScreen)

    /**
     * Omitting canOpenDailyModel forwards true.
     */
    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel,
        canOpenDailyModel: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, canOpenDailyModel)
  }
}
