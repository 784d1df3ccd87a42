package com.melvolio.app.ui.profile.edit

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import navigation.HarmonyLoadingNavDirection

/**
 * The private constructor leaves only the companion functions, each passing its arguments
 * unchanged to the matching MobileNavigationDirections action.
 */
class ProfileEditFragmentDirections private constructor() {
  companion object {
    /**
     * viewIndex defaults to 0 when the caller omits it.
     */
    fun actionNavigationMainToCoffeeUpload(viewIndex: Int = 0): HarmonyLoadingNavDirection =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(viewIndex)

    fun fortuneInputScreen(viewIndex: Int = 0): HarmonyLoadingNavDirection =
        MobileNavigationDirections.fortuneInputScreen(viewIndex)

    fun genieViewAction(): HarmonyLoadingNavDirection = MobileNavigationDirections.genieViewAction()

    /**
     * Every argument except conversionValue may be null; conversionValue defaults to 0.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      sessionId: String?,
      sign: Signs?,
      entryPoint: String?,
      conversionValue: Int = 0
    ): HarmonyLoadingNavDirection =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(sessionId,
        sign, entryPoint, conversionValue)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): HarmonyLoadingNavDirection =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(productInfo: FortuneInfoModel): HarmonyLoadingNavDirection =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * showHand defaults to true, and a null fortuneInfo is passed on as is.
     */
    fun mainToMotivationSelectCategoryFragment(fortuneInfo: FortuneInfoModel?,
        showHand: Boolean = true): HarmonyLoadingNavDirection =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfo, showHand)

    fun mainToDailyMotivationFragment(motivationalData: MotivationalCategoryData?,
        fortuneInfo: FortuneInfoModel?, showHand: Boolean = true): HarmonyLoadingNavDirection =
        MobileNavigationDirections.mainToDailyMotivationFragment(motivationalData, fortuneInfo,
        showHand)
  }
}
