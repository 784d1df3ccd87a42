package com.melvolio.app.ui.welcome

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * Has no actions of its own: each function forwards unchanged to MobileNavigationDirections, and
 * the private constructor prevents instances.
 */
class WelcomeNewUserPaywallDirections private constructor() {
  public companion object {
    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * Every argument is passed on, so an omitted reportType is 0 from this default, not the
     * callee's; an omitted isBonusReading below is likewise true.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(sign: String?, clickedSign: Signs?,
        source: String?, reportType: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(sign, clickedSign,
        source, reportType)

    public fun actionNavigationMainToCoffeeUpload(reportType: Int = 0): NavDirections
        = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(reportType)

    public fun fortuneInputScreen(reportType: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(reportType)

    public fun mainToDailyMotivationFragment(data: MotivationalCategoryData?, reportInfo:
        FortuneInfoModel?, isBonusReading: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(data, reportInfo, isBonusReading)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun mainToMotivationSelectCategoryFragment(reportInfo: FortuneInfoModel?,
        isBonusReading: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(reportInfo, isBonusReading)
  }
}
