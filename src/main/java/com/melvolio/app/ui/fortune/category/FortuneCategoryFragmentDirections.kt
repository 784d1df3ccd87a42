/*
 * Provides the navigation actions available from the fortune category screen. Each function
 * forwards its arguments unchanged to the MobileNavigationDirections function of the same name and
 * returns the NavDirections that call builds. The private constructor means the companion
 * functions are the only way to use this class.
 */
package com.melvolio.app.ui.fortune.category

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

class FortuneCategoryFragmentDirections private constructor() {
  companion object {
    /**
     * When omitted, index defaults to 0, as it also does in the harmony reading action and
     * fortuneInputScreen.
     */
    public fun actionNavigationMainToCoffeeUpload(index: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(index)

    public fun actionNavigationMainToHarmonyReadingFragment(
      text: String,
      signs: Signs,
      label: String,
      index: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(text, signs, label,
            index)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(index: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(index)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * When omitted, animate defaults to true, as it also does in
     * mainToMotivationSelectCategoryFragment, so a caller must pass false explicitly to change it.
     */
    public fun mainToDailyMotivationFragment(
      data: MotivationalCategoryData,
      model: FortuneInfoModel,
      animate: Boolean = true,
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(data, model, animate)

    public fun mainToMotivationSelectCategoryFragment(model: FortuneInfoModel,
        animate: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(model, animate)
  }
}
