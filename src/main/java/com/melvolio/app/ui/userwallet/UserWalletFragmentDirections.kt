package com.melvolio.app.ui.userwallet

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The constructor is private, so this class only groups companion functions. Each function returns
 * the matching global action from MobileNavigationDirections, which lets this screen navigate to
 * those destinations.
 */
class UserWalletFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * fortuneTellerType defaults to 0 and is passed on unchanged.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      type: String?,
      zodiacSign: Signs?,
      zodiacSignName: String?,
      fortuneTellerType: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(type, zodiacSign,
        zodiacSignName, fortuneTellerType)

    fun actionNavigationMainToCoffeeUpload(fortuneTellerType: Int = 0): NavDirections
        = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(fortuneTellerType)

    fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(fortuneTellerType: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneTellerType)

    /**
     * isRequestBlock defaults to true here and in mainToDailyMotivationFragment.
     */
    fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?, isRequestBlock:
        Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
        isRequestBlock)

    fun mainToDailyMotivationFragment(categoryData: MotivationalCategoryData?, fortuneInfoModel:
        FortuneInfoModel?, isRequestBlock: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryData, fortuneInfoModel,
        isRequestBlock)
  }
}
