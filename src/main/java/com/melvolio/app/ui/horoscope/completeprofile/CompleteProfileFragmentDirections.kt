/*
 * Gives the complete-profile screen its own names for navigation actions shared across the app's
 * graph. Each function forwards its arguments unchanged to MobileNavigationDirections and returns
 * the action built there, so argument order and defaults here must keep matching that object's
 * functions.
 */
package com.melvolio.app.ui.horoscope.completeprofile

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor means no instance is made; callers use only the companion's functions.
 */
class CompleteProfileFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMainToCoffeeUpload(albumId: Int = 0) =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(albumId)

    /**
     * yourSignName defaults to 0, while the other three arguments are nullable and passed on as
     * given, null included.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
        friendName: String?,
        signs: Signs?,
        yourName: String?,
        yourSignName: Int = 0,
    ) = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
        friendName, signs, yourName, yourSignName)

    fun actionNavigationMainToHoroscopeHarmonyFragment() =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(productInfo: FortuneInfoModel) =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(coffeeId: Int = 0) =
        MobileNavigationDirections.fortuneInputScreen(coffeeId)

    fun genieViewAction() = MobileNavigationDirections.genieViewAction()

    /**
     * flowInit defaults to true here and in the category function below.
     */
    fun mainToDailyMotivationFragment(
        data: MotivationalCategoryData?,
        productInfo: FortuneInfoModel?,
        flowInit: Boolean = true,
    ) = MobileNavigationDirections.mainToDailyMotivationFragment(data, productInfo, flowInit)

    fun mainToMotivationSelectCategoryFragment(
        fortuneInfoModel: FortuneInfoModel?,
        flowInit: Boolean = true,
    ) = MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfoModel,
        flowInit)
  }
}
