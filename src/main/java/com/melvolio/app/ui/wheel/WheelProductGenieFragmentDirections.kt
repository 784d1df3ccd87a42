/*
 * Collects the navigation actions available from the genie question screen as companion functions
 * on a class whose private constructor blocks instances. Each one delegates with unchanged
 * arguments to the identically named function on MobileNavigationDirections and hands back its
 * NavDirections, which the caller then passes to NavController.navigate.
 */
package com.melvolio.app.ui.wheel

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

class WheelProductGenieFragmentDirections private constructor() {
  public companion object {
    public fun mainToDailyMotivationFragment(
      motivationalCategoryData: MotivationalCategoryData?,
      fortuneModel: FortuneInfoModel?,
      openFrom: Boolean = true,
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(motivationalCategoryData, fortuneModel, openFrom)

    public fun mainToMotivationSelectCategoryFragment(fortuneModel: FortuneInfoModel?, openFrom:
        Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneModel, openFrom)

    public fun actionNavigationMainToCoffeeUpload(openFrom: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(openFrom)

    /**
     * productInfo is non-null here, whereas the motivation actions accept null models.
     */
    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * signOfUser is a Signs value while signOfPartner is a plain String, and openFrom defaults to
     * 0.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      title: String?,
      signOfUser: Signs?,
      signOfPartner: String?,
      openFrom: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(title, signOfUser, signOfPartner, openFrom)

    /**
     * This action and the horoscope harmony action take no parameters, so the caller supplies
     * nothing and gets back whatever MobileNavigationDirections builds.
     */
    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun fortuneInputScreen(openFrom: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(openFrom)
  }
}
