package com.melvolio.app.ui.fortune.category

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import d2.z_2

/**
 * Holds only forwarders to MobileNavigationDirections, so this fragment can fire the global
 * actions; the private constructor blocks instances.
 */
class FortuneCategoryFragmentDirections private constructor() {
  companion object {
    /**
     * Callers that omit index get 0, which is passed through unchanged.
     */
    public fun actionNavigationMainToCoffeeUpload(index: Int = 0): z_2 =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(index)

    public fun actionNavigationMainToHarmonyReadingFragment(
      text: String,
      signs: Signs,
      label: String,
      index: Int = 0,
    ): z_2 =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(text, signs, label,
            index)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): z_2 =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): z_2 =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(index: Int = 0): z_2 =
        MobileNavigationDirections.fortuneInputScreen(index)

    public fun genieViewAction(): z_2 =
        MobileNavigationDirections.genieViewAction()

    /**
     * animate defaults to true for both motivation routes; pass false to skip it.
     */
    public fun mainToDailyMotivationFragment(
      data: MotivationalCategoryData,
      model: FortuneInfoModel,
      animate: Boolean = true,
    ): z_2 =
        MobileNavigationDirections.mainToDailyMotivationFragment(data, model, animate)

    public fun mainToMotivationSelectCategoryFragment(model: FortuneInfoModel,
        animate: Boolean = true): z_2 =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(model, animate)
  }
}
