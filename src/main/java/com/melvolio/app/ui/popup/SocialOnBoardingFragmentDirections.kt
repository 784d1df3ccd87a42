/*
 * Provides navigation directions for the social onboarding screen. Every function forwards its
 * arguments unchanged to the matching global action in MobileNavigationDirections and returns the
 * resulting NavDirections for a NavController. Defaults apply when callers omit arguments: 0 for
 * the integer options and true for isToday.
 */
package com.melvolio.app.ui.popup

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor means the class is used only through its companion object's functions.
 */
class SocialOnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMainToCoffeeUpload(openCoffeeFortune: Int = 0):
        NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(openCoffeeFortune)

    /**
     * Only the first partner takes signs; the second is passed by color alone, and the arguments
     * are forwarded in the same order.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
        partner1Color: String?,
        partner1Signs: Signs?,
        partner2Color: String?,
        showOtherSignsOption: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(partner1Color,
        partner1Signs, partner2Color, showOtherSignsOption)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(
        productInfo: FortuneInfoModel,
    ): NavDirections = MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(isNew: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(isNew)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    /**
     * Both models are nullable and are forwarded as given, even when null.
     */
    fun mainToDailyMotivationFragment(
        motivationalCategoryModel: MotivationalCategoryData?,
        fortuneInfoModel: FortuneInfoModel?,
        isToday: Boolean = true,
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(motivationalCategoryModel,
        fortuneInfoModel, isToday)

    fun mainToMotivationSelectCategoryFragment(
        fortuneInfoModel: FortuneInfoModel?,
        isToday: Boolean = true,
    ): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfoModel, isToday)
  }
}
