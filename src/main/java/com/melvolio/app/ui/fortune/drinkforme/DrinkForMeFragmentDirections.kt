/*
 * Exposes the navigation actions reachable from this screen, each as a companion function that
 * forwards its arguments unchanged to the same-named MobileNavigationDirections function and
 * returns its NavDirections. No state is held, so calls can come in any order.
 */
package com.melvolio.app.ui.fortune.drinkforme

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor leaves the companion functions as the only way in; no instance is made.
 */
class DrinkForMeFragmentDirections private constructor() {
  companion object {
    /**
     * When uploadType is left out, 0 is passed on.
     */
    public fun actionNavigationMainToCoffeeUpload(uploadType: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(uploadType)

    /**
     * The three nullable arguments pass through as given, null included; only preferenceType has a
     * default, 0.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      responseData: String?,
      sign: Signs?,
      combinedImage: String?,
      preferenceType: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(responseData,
        sign, combinedImage, preferenceType)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(preferenceType: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(preferenceType)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * uploadReading defaults to true here and in mainToMotivationSelectCategoryFragment, so
     * leaving it out passes true.
     */
    public fun mainToDailyMotivationFragment(productInfo: MotivationalCategoryData?,
        type: FortuneInfoModel?, uploadReading: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(productInfo, type, uploadReading)

    public fun mainToMotivationSelectCategoryFragment(fortuneInfoModel: FortuneInfoModel?,
        uploadReading: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfoModel,
        uploadReading)
  }
}
