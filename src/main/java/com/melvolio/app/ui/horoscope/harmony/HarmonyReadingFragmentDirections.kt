/*
 * Lists the navigation targets reachable from the harmony reading screen. The reading screen has
 * no action of its own here: every function passes its arguments unchanged to
 * MobileNavigationDirections and returns that NavDirections. Defaults repeat the delegate's
 * signatures (yourSignName 0, needLoading true).
 */
package com.melvolio.app.ui.horoscope.harmony

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class HarmonyReadingFragmentDirections private constructor() {
  public companion object {
    /**
     * Leaving out yourSignName sends 0 to the coffee upload target.
     */
    public fun actionNavigationMainToCoffeeUpload(yourSignName: Int = 0): NavDirections
        = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(yourSignName)

    /**
     * Lets the reading screen open itself again with new arguments through the shared action.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs,
        reason, yourSignName)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * Unlike the motivation functions, productInfo here is non-null.
     */
    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(yourSignName: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(yourSignName)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * needLoading defaults to true when the caller omits it.
     */
    public fun mainToDailyMotivationFragment(
      motivationalCategoryData: MotivationalCategoryData?,
      productInfo: FortuneInfoModel?,
      needLoading: Boolean = true
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(motivationalCategoryData,
        productInfo, needLoading)

    /**
     * Same default as above: omitting needLoading passes true.
     */
    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        needLoading: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, needLoading)
  }
}
