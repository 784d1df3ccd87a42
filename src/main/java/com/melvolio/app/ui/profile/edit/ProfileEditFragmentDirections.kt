package com.melvolio.app.ui.profile.edit

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion functions, each passing its arguments
 * unchanged to the matching MobileNavigationDirections action.
 */
class ProfileEditFragmentDirections private constructor() {
  companion object {
    /**
     * viewIndex defaults to 0 when the caller omits it.
     */
    fun actionNavigationMainToCoffeeUpload(viewIndex: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(viewIndex)

    fun fortuneInputScreen(viewIndex: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(viewIndex)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    /**
     * Every argument except conversionValue may be null; conversionValue defaults to 0.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      sessionId: String?,
      sign: Signs?,
      entryPoint: String?,
      conversionValue: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(sessionId,
        sign, entryPoint, conversionValue)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * showHand defaults to true, and a null fortuneInfo is passed on as is.
     */
    fun mainToMotivationSelectCategoryFragment(fortuneInfo: FortuneInfoModel?,
        showHand: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfo, showHand)

    fun mainToDailyMotivationFragment(motivationalData: MotivationalCategoryData?,
        fortuneInfo: FortuneInfoModel?, showHand: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(motivationalData, fortuneInfo,
        showHand)
  }
}
