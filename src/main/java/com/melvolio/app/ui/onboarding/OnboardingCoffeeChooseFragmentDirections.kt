/*
 * Offers the coffee-choose onboarding screen the global navigation actions as NavDirections
 * factories. Each function only forwards its arguments to the matching MobileNavigationDirections
 * function. The action ids and argument bundles therefore come from there, and this class adds
 * only default parameter values.
 */
package com.melvolio.app.ui.onboarding

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class OnboardingCoffeeChooseFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMainToCoffeeUpload(mode: Int = 0):
        NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    /**
     * yourSignName defaults to 0 and mode defaults to 0. productIsEnabled defaults to true unless
     * the caller opts out.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName,
        signs, reason, yourSignName)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * Unlike the motivational actions below, this one requires a non-null productInfo.
     */
    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * With no argument, fortuneId 0 is forwarded.
     */
    fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    /**
     * productIsEnabled is true unless the caller passes false. Both models may be null and are
     * forwarded unchanged.
     */
    fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?,
        productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true):
        NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel,
        productInfo, productIsEnabled)

    fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)
  }
}
