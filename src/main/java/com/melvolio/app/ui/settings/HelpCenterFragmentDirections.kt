package com.melvolio.app.ui.settings

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * This class cannot be instantiated; only its companion functions are used.
 */
class HelpCenterFragmentDirections private constructor() {
  /**
   * Each function forwards to MobileNavigationDirections with the same arguments, so these shared
   * actions behave the same from this screen.
   */
  companion object {
    /**
     * requestId defaults to 0 here and in the other actions that take it.
     */
    fun actionNavigationMainToCoffeeUpload(requestId: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(requestId)

    public fun actionNavigationMainToHarmonyReadingFragment(
      readingTitle: String?,
      sign: Signs?,
      navFrom: String?,
      requestId: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
        readingTitle,
        sign,
        navFrom,
        requestId)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(productInfo: FortuneInfoModel):
        NavDirections = MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(requestId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(requestId)

    fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * isEnabled defaults to true, as in mainToMotivationSelectCategoryFragment.
     */
    public fun mainToDailyMotivationFragment(
      motivationalCategoryData: MotivationalCategoryData?,
      purchaseItemModel: FortuneInfoModel?,
      isEnabled: Boolean = true,
    ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(
        motivationalCategoryData,
        purchaseItemModel,
        isEnabled)

    public fun mainToMotivationSelectCategoryFragment(purchaseModel: FortuneInfoModel?,
        isEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(purchaseModel, isEnabled)
  }
}
