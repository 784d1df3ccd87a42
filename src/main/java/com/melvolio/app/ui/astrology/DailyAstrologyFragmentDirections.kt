/*
 * Supplies the navigation actions available from the daily astrology screen. Every function
 * forwards its arguments unchanged to MobileNavigationDirections and returns the resulting
 * NavDirections. These are the same actions the astrology screen offers, minus its premium success
 * action.
 */
package com.melvolio.app.ui.astrology

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class DailyAstrologyFragmentDirections private constructor() {
  companion object {
    /**
     * subscriptionCount defaults to 0 when omitted.
     */
    public fun actionNavigationMainToCoffeeUpload(
      subscriptionCount: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(subscriptionCount)

    /**
     * birthTime defaults to 0 when omitted; text, signs and name must always be supplied.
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
     * productId defaults to 0 when omitted.
     */
    public fun fortuneInputScreen(productId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(productId)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * enterHelpScreen defaults to true; only an explicit false changes what is forwarded.
     */
    public fun mainToDailyMotivationFragment(dataModel: MotivationalCategoryData,
        productInfo: FortuneInfoModel, enterHelpScreen: Boolean = true):
        NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(dataModel, productInfo, enterHelpScreen)

    /**
     * canOpenDailyModel likewise defaults to true.
     */
    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel,
        canOpenDailyModel: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, canOpenDailyModel)
  }
}
