/*
 * Provides the navigation actions available from the natal info screen. Each function returns the
 * NavDirections built by the MobileNavigationDirections function of the same name, with its
 * arguments passed on unchanged.
 */
package com.melvolio.app.ui.astrology

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class NatalInfoAstrologyFragmentDirections private constructor() {
  public companion object {
    /**
     * fortuneType defaults to 0 when the caller leaves it out.
     */
    public fun actionNavigationMainToCoffeeUpload(fortuneType: Int = 0): NavDirections =
      MobileNavigationDirections.actionNavigationMainToCoffeeUpload(fortuneType)

    /**
     * The four arguments are forwarded in the same order, with fortuneType defaulting to 0.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      signKey: String,
      signName: Signs,
      monthName: String,
      fortuneType: Int = 0,
    ): NavDirections =
      MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
        signKey,
        signName,
        monthName,
        fortuneType,
      )

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
      MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
      MobileNavigationDirections.biorhtymScreen(productInfo)


    public fun fortuneInputScreen(fortuneType: Int = 0): NavDirections =
      MobileNavigationDirections.fortuneInputScreen(fortuneType)

    public fun genieViewAction(): NavDirections =
      MobileNavigationDirections.genieViewAction()

    /**
     * allowSkipNotification defaults to true, and all three arguments are forwarded in order.
     */
    public fun mainToDailyMotivationFragment(
      data: MotivationalCategoryData,
      productInfo: FortuneInfoModel,
      allowSkipNotification: Boolean = true,
    ): NavDirections =
      MobileNavigationDirections.mainToDailyMotivationFragment(data,productInfo,allowSkipNotification)

    public fun mainToMotivationSelectCategoryFragment(
      productInfo: FortuneInfoModel,
      allowSkipNotification: Boolean = true,
    ): NavDirections =
      MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,allowSkipNotification)
  }
}
