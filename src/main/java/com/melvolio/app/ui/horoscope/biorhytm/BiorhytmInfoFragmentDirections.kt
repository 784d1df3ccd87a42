/*
 * Exposes the navigation actions available from the biorhythm info screen. Each method forwards
 * its arguments unchanged to the matching MobileNavigationDirections method and returns that
 * method's NavDirections, so no action or argument bundle is built here. Unlike
 * BiorhytmFragmentDirections, it has no share or info action.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
public class BiorhytmInfoFragmentDirections private constructor() {
  public companion object {
    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * dayIndex defaults to 0 when omitted, and the other three arguments are required.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      dayText: String,
      signList: Signs,
      readingText: String,
      dayIndex: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(dayText,
        signList, readingText, dayIndex)

    public fun fortuneInputScreen(screenPosition: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(screenPosition)

    public fun actionNavigationMainToCoffeeUpload(screenPos: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(screenPos)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * isUpdated defaults to true here and in mainToDailyMotivationFragment.
     */
    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel,
        isUpdated: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, isUpdated)

    public fun mainToDailyMotivationFragment(dataModel: MotivationalCategoryData,
        productInfo: FortuneInfoModel, isUpdated: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(dataModel, productInfo, isUpdated)
  }
}
