/*
 * Gives the new-user paywall screen the shared navigation actions it can fire, each one as a
 * companion factory. Each factory only calls the matching MobileNavigationDirections function, so
 * this class adds no action ids or Bundle handling of its own and only sets the defaults that
 * callers see.
 */
package com.melvolio.app.ui.welcome

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion as the only way in.
 */
class WelcomeNewUserPaywallDirections private constructor() {
  public companion object {
    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * Every argument is passed on, so an omitted yourSignName is 0 from this default, not the
     * callee's; an omitted productIsEnabled below is likewise true.
     */
    public fun actionNavigationMainToHarmonyReadingFragment(friendName: String?, signs: Signs?,
        reason: String?, yourSignName: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName, signs,
        reason, yourSignName)

    /**
     * Calling this with no argument forwards mode 0 to the shared factory.
     */
    public fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections
        = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    public fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    public fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?, productInfo:
        FortuneInfoModel?, productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)

    /**
     * Unlike the other product parameters, productInfo is non-null here, so callers must already
     * have a FortuneInfoModel before they navigate.
     */
    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)
  }
}
