/*
 * Builds NavDirections for the navigation actions reachable from the login fragment. Almost every
 * factory delegates to MobileNavigationDirections and passes its arguments through unchanged,
 * including nulls. Defaults are applied at this level, so callers can leave out the optional
 * arguments. magiclinkScreen is the exception: it builds its own argument-free action. The private
 * constructor means callers use only the companion functions.
 */
package com.melvolio.app.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.R
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * fortuneId defaults to 0 when omitted, as yourSignName and mode do in the actions below.
     */
    fun fortuneInputScreen(
      fortuneId: Int = 0,
    ): NavDirections = MobileNavigationDirections.fortuneInputScreen(fortuneId)

    /**
     * Unlike the others, this one is built directly as an ActionOnlyNavDirections for
     * R.id.magiclink_screen, so it carries no arguments.
     */
    fun magiclinkScreen(): NavDirections = ActionOnlyNavDirections(R.id.magiclink_screen)

    /**
     * productInfo is non-null here, while both motivation actions accept a null FortuneInfoModel.
     */
    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * friendName, signs and reason may each be null and are forwarded unchanged. Only yourSignName
     * gets a default.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0,
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs,
        reason, yourSignName)

    /**
     * Takes no arguments and simply forwards the shared global action.
     */
    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * productIsEnabled defaults to true in both motivation actions.
     */
    fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?,
        productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo,
        productIsEnabled)

    fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
        productIsEnabled)

    /**
     * A caller that omits mode gets 0, which is then passed through as the coffee upload mode.
     */
    fun actionNavigationMainToCoffeeUpload(
      mode: Int = 0,
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    /**
     * Takes no arguments and returns the shared genieViewAction directions unchanged.
     */
    fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()
  }
}
