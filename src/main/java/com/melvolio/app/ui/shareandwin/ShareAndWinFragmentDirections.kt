/*
 * Gives the share-and-win screen its navigation actions. Each function passes its arguments
 * unchanged to the action of the same name in MobileNavigationDirections and adds nothing else.
 * The private constructor and the companion object mean these are only called as static-style
 * factories. The default values declared here are what callers get when they leave an argument
 * out, and these defaults can differ from those of the shared navigation graph.
 */
package com.melvolio.app.ui.shareandwin

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class ShareAndWinFragmentDirections private constructor() {
  companion object {
    /**
     * friendName, signs and reason may each be null and are forwarded as given. yourSignName falls
     * back to 0.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName,
        signs, reason, yourSignName)

    /**
     * mode defaults to 0, as does fortuneId in fortuneInputScreen.
     */
    fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    /**
     * Unlike the motivation actions, productInfo must not be null here.
     */
    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    /**
     * productIsEnabled defaults to true here and in mainToMotivationSelectCategoryFragment, so callers
     * pass false explicitly to change it.
     */
    fun mainToDailyMotivationFragment(
      categoryModel: MotivationalCategoryData?,
      productInfo: FortuneInfoModel?,
      productIsEnabled: Boolean = true
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo,
        productIsEnabled)

    fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
        productIsEnabled)
  }
}
