/*
 * Gives this screen the app-wide navigation actions. Each companion function passes its arguments
 * unchanged to the matching MobileNavigationDirections function and returns the NavDirections it
 * builds. It also adds defaults for the optional Int and Boolean arguments.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion object as the only way in, so the class itself is
 * never instantiated.
 */
class HelpCenterFragmentDirections private constructor() {
  companion object {
    /**
     * mode defaults to 0, as yourSignName and fortuneId do in the actions below.
     */
    fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    /**
     * Only yourSignName has a default. friendName, signs and reason must still be passed, even if
     * they are null.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
        friendName,
        signs,
        reason,
        yourSignName)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * Unlike the motivation actions, productInfo here is non-null and has no default.
     */
    fun biorhtymScreen(productInfo: FortuneInfoModel):
        NavDirections = MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * productIsEnabled defaults to true, as in mainToMotivationSelectCategoryFragment.
     */
    public fun mainToDailyMotivationFragment(
      categoryModel: MotivationalCategoryData?,
      productInfo: FortuneInfoModel?,
      productIsEnabled: Boolean = true,
    ): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(
        categoryModel,
        productInfo,
        productIsEnabled)

    /**
     * Both arguments are passed on in order. A call with only productInfo therefore navigates with
     * the product enabled.
     */
    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)
  }
}
