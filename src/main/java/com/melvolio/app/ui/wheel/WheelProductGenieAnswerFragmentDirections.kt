/*
 * Exposes, as companion functions on a class whose private constructor blocks instances, the
 * navigation actions reachable from the genie answer screen. Each function forwards its arguments
 * unchanged to the function of the same name on MobileNavigationDirections and returns the
 * NavDirections that call builds, so the destination and argument handling live there. Callers
 * pass the result to a NavController's navigate call.
 */
package com.melvolio.app.ui.wheel

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

class WheelProductGenieAnswerFragmentDirections private constructor() {
  public companion object {
    /**
     * Only openFrom has a default, true, so callers must still pass both nullable models, even
     * when they are null.
     */
    public fun mainToDailyMotivationFragment(
      motivationalCategoryData: MotivationalCategoryData?,
      fortuneModel: FortuneInfoModel?,
      openFrom: Boolean = true,
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(motivationalCategoryData, fortuneModel, openFrom)

    public fun mainToMotivationSelectCategoryFragment(fortuneModel: FortuneInfoModel?, openFrom:
        Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneModel, openFrom)

    /**
     * Integer openFrom defaults to 0 here and in the harmony reading and fortune input actions,
     * unlike the Boolean default of true in the two motivation actions.
     */
    public fun actionNavigationMainToCoffeeUpload(openFrom: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(openFrom)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun actionNavigationMainToHarmonyReadingFragment(
      title: String?,
      signOfUser: Signs?,
      signOfPartner: String?,
      openFrom: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(title, signOfUser, signOfPartner, openFrom)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun fortuneInputScreen(openFrom: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(openFrom)
  }
}
