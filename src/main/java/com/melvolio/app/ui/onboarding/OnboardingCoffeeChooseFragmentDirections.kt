package com.melvolio.app.ui.onboarding

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * Private constructor: this type only groups the companion's factory functions.
 */
class OnboardingCoffeeChooseFragmentDirections private constructor() {
  companion object {
    /**
     * Every function here delegates to the global actions in MobileNavigationDirections, so these
     * destinations are reachable from any screen. They are not tied to this fragment.
     */
    fun actionNavigationMainToCoffeeUpload(coffeeViewPagerState: Int = 0):
        NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(coffeeViewPagerState)

    /**
     * refLink defaults to 0 and coffeeViewPagerState defaults to 0. showAd defaults to true unless
     * the caller opts out.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      id: String?,
      sign: Signs?,
      previousPage: String?,
      refLink: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(id,
        sign, previousPage, refLink)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(refLink: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(refLink)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    fun mainToDailyMotivationFragment(data: MotivationalCategoryData?,
        fortuneInfoModel: FortuneInfoModel?, showAd: Boolean = true):
        NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(data,
        fortuneInfoModel, showAd)

    fun mainToMotivationSelectCategoryFragment(fortuneInfoModel: FortuneInfoModel?,
        showAd: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfoModel, showAd)
  }
}
