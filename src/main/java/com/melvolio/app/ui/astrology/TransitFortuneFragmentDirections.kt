/*
 * Exposes the navigation actions reachable from the transit fortune screen. Each one builds a
 * NavDirections by passing its arguments unchanged to the matching function in
 * MobileNavigationDirections. The private constructor leaves the companion object as the only way
 * in, and callers hand the result to a NavController.
 */
package com.melvolio.app.ui.astrology

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class TransitFortuneFragmentDirections private constructor() {
  companion object {
    /**
     * productId defaults to 0 when the caller has none, and the value is passed through without
     * any check.
     */
    public fun fortuneInputScreen(productId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(productId)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun actionNavigationMainToCoffeeUpload(productId: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(productId)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * The three nullable arguments pass through as they are, and only productId has a default,
     * which is 0.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      entrySlug: String?,
      selectedZodiacName: Signs?,
      yesterdayDate: String?,
      productId: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(entrySlug,
      selectedZodiacName, yesterdayDate, productId)

    /**
     * The category data and the product info may both be null, and goToMotivationMessages defaults
     * to true.
     */
    public fun mainToDailyMotivationFragment(data: MotivationalCategoryData?, productInfo:
        FortuneInfoModel?, goToMotivationMessages: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(data, productInfo,
      goToMotivationMessages)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * goToMotivationCategory defaults to true, and the nullable product info is forwarded
     * unchanged.
     */
    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        goToMotivationCategory: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
      goToMotivationCategory)
  }
}
