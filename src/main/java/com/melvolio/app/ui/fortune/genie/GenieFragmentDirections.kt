/*
 * Builds navigation actions for the genie screen. Each one hands its arguments unchanged to the
 * action of the same name in MobileNavigationDirections, so the destinations and argument handling
 * live there and this class only forwards them.
 */
package com.melvolio.app.ui.fortune.genie

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor means this class is never instantiated, and callers use only the
 * companion functions.
 */
class GenieFragmentDirections private constructor() {
  companion object {
    /**
     * When productInfoId is left out, 0 is forwarded as the product id.
     */
    public fun actionNavigationMainToCoffeeUpload(productInfoId: Int = 0):
        NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(productInfoId)

    public fun actionNavigationMainToHarmonyReadingFragment(
      userName: String,
      selectedSign: Signs,
      date: String,
      productInfoId: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
      userName,
      selectedSign,
      date,
      productInfoId
    )

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(id: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(id)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * isAnimated defaults to true and is forwarded as given.
     * mainToMotivationSelectCategoryFragment below uses the same default.
     */
    public fun mainToDailyMotivationFragment(
      selectedCategory: MotivationalCategoryData,
      fortuneInfoModel: FortuneInfoModel,
      isAnimated: Boolean = true,
    ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(
      selectedCategory,
      fortuneInfoModel,
      isAnimated
    )

    public fun mainToMotivationSelectCategoryFragment(fortuneInfoModel: FortuneInfoModel,
        isAnimated: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfoModel,
        isAnimated)
  }
}
