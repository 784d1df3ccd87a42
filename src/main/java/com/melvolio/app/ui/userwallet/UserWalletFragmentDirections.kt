/*
 * Exposes global navigation actions for UserWalletFragment. Each companion function passes its
 * arguments unchanged to the function of the same name on MobileNavigationDirections. It returns
 * the resulting NavDirections for a NavController to navigate with.
 */
package com.melvolio.app.ui.userwallet

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class UserWalletFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * yourSignName defaults to 0 and is passed on unchanged.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs,
        reason, yourSignName)

    /**
     * Callers that omit mode send 0.
     */
    fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections
        = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * productInfo is non-null here, unlike the nullable productInfo of the motivation actions.
     */
    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * Omitting fortuneId sends 0.
     */
    fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    /**
     * productIsEnabled defaults to true here and in mainToDailyMotivationFragment.
     */
    fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?, productIsEnabled:
        Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
        productIsEnabled)

    /**
     * Forwards all three values in the order received; categoryModel and productInfo may be null.
     */
    fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?, productInfo:
        FortuneInfoModel?, productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo,
        productIsEnabled)
  }
}
