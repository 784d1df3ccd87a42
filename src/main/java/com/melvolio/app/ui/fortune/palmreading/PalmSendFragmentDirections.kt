/*
 * Lets this fragment use the global navigation actions defined in MobileNavigationDirections. Each
 * function forwards its arguments unchanged to the function of the same name there and returns the
 * resulting NavDirections. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.melvolio.app.ui.fortune.palmreading

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class PalmSendFragmentDirections private constructor() {
  companion object {
    /**
     * index defaults to 0 when the caller omits it.
     */
    public fun actionNavigationMainToCoffeeUpload(index: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(index)

    /**
     * title, signs and subtitle may be null and are passed on as-is.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      title: String?,
      signs: Signs?,
      subtitle: String?,
      index: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(title,
        signs, subtitle, index)

    public fun actionNavigationMainToHoroscopeHarmonyFragment():
        NavDirections = MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel):
        NavDirections = MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(index: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(index)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * showInterstitial defaults to true, so callers must pass false explicitly to suppress it.
     */
    public fun mainToDailyMotivationFragment(
      data: MotivationalCategoryData?,
      isPaid: FortuneInfoModel?,
      showInterstitial: Boolean = true,
    ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(data,
        isPaid, showInterstitial)

    /**
     * Same defaulting as mainToDailyMotivationFragment, but without category data.
     */
    public fun mainToMotivationSelectCategoryFragment(isPaid: FortuneInfoModel?,
    showInterstitial: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(isPaid, showInterstitial)
  }
}
