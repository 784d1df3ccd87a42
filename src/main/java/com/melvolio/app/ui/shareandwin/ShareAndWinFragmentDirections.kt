package com.melvolio.app.ui.shareandwin

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * Not instantiable; every factory delegates to the matching global action in
 * MobileNavigationDirections, so this screen reuses those routes with the same arguments.
 */
class ShareAndWinFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMainToHarmonyReadingFragment(
      product_id: String?,
      sign: Signs?,
      resource: String?,
      quantity: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(product_id,
        sign, resource, quantity)

    /**
     * resource defaults to 0, as does resource_id in fortuneInputScreen.
     */
    fun actionNavigationMainToCoffeeUpload(resource: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(resource)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(resource_id: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(resource_id)

    /**
     * indexStack defaults to true here and in mainToMotivationSelectCategoryFragment, so callers
     * pass false explicitly to change it.
     */
    fun mainToDailyMotivationFragment(
      selectedCateogory: MotivationalCategoryData?,
      nextProductInfo: FortuneInfoModel?,
      indexStack: Boolean = true
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(selectedCateogory, nextProductInfo,
        indexStack)

    fun mainToMotivationSelectCategoryFragment(nextProductInfo: FortuneInfoModel?,
        indexStack: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(nextProductInfo,
        indexStack)
  }
}
