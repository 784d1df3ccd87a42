package com.melvolio.app.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The constructor is private; the companion only builds NavDirections. Every action except
 * magiclinkScreen delegates to MobileNavigationDirections.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * ooKY_UserName defaults to 0 when omitted, here and in the other actions that take it.
     */
    fun fortuneInputScreen(
      ooKY_UserName: Int = 0,
    ): NavDirections = MobileNavigationDirections.fortuneInputScreen(ooKY_UserName)

    /**
     * Navigates to magiclink_screen with no arguments.
     */
    fun magiclinkScreen(): NavDirections = ActionOnlyNavDirections(R.id.magiclink_screen)

    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun actionNavigationMainToHarmonyReadingFragment(
      zodiatitle: String?,
      zodiacDetails: Signs?,
      info: String?,
      ooKY_UserName: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(zodiatitle, zodiacDetails,
        info, ooKY_UserName)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * isComeFromMotivation defaults to true in both motivation actions.
     */
    fun mainToDailyMotivationFragment(motivationModel: MotivationalCategoryData?,
        productInfo: FortuneInfoModel?, isComeFromMotivation: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(motivationModel, productInfo,
        isComeFromMotivation)

    fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        isComeFromMotivation: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
        isComeFromMotivation)

    fun actionNavigationMainToCoffeeUpload(
      ooKY_UserName: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(ooKY_UserName)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()
  }
}
