package com.melvolio.app.ui.login.magiclink

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * Pure forwarder: every action delegates to MobileNavigationDirections, where destinations and
 * arguments are defined; the private constructor leaves the companion as the only entry point.
 */
class MagicLinkFragmentDirections private constructor() {
  companion object {
    /**
     * coffeeImageId defaults to 0 and is passed through unchanged when no image id is given.
     */
    fun actionNavigationMainToCoffeeUpload(coffeeImageId: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(coffeeImageId)

    fun actionNavigationMainToHarmonyReadingFragment(
      motivationTitle: String,
      zodiacSigns: Signs,
      harmonyStates: String,
      imageID: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(motivationTitle, zodiacSigns,
            harmonyStates, imageID)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(cameraShortCut: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(cameraShortCut)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    /**
     * updateGender defaults to true here and in mainToMotivationSelectCategoryFragment, so callers
     * must pass false explicitly.
     */
    fun mainToDailyMotivationFragment(
      categoryData: MotivationalCategoryData,
      fortuneInfo: FortuneInfoModel,
      updateGender: Boolean = true
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryData, fortuneInfo, updateGender)

    fun mainToMotivationSelectCategoryFragment(fortuneInfo: FortuneInfoModel, updateGender: Boolean =
        true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfo, updateGender)
  }
}
