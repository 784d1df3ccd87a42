/*
 * Supplies navigation actions for the magic-link screen by passing each call straight to the
 * matching action on MobileNavigationDirections, which builds the NavDirections. The class holds
 * no state. Its only work beyond forwarding is to fill in default arguments when a caller leaves
 * them out.
 */
package com.melvolio.app.ui.login.magiclink

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor stops instances from being made, so callers use the companion functions
 * directly.
 */
class MagicLinkFragmentDirections private constructor() {
  companion object {
    /**
     * mode defaults to 0 and is passed through unchanged when no mode is given.
     */
    fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    /**
     * yourSignName defaults to 0 and is forwarded last, after friendName, signs and reason, in the
     * same order.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String,
      signs: Signs,
      reason: String,
      yourSignName: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs,
            reason, yourSignName)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * productInfo has no default, so a FortuneInfoModel must always be supplied.
     */
    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * fortuneId defaults to 0 when omitted.
     */
    fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

    /**
     * productIsEnabled defaults to true here and in mainToMotivationSelectCategoryFragment, so callers
     * must pass false explicitly.
     */
    fun mainToDailyMotivationFragment(
      categoryModel: MotivationalCategoryData,
      productInfo: FortuneInfoModel,
      productIsEnabled: Boolean = true
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)

    fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel, productIsEnabled: Boolean =
        true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)
  }
}
