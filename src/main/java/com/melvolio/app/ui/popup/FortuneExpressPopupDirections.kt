/*
 * Gives the popup its navigation actions by passing every call, with its arguments unchanged, to
 * the same-named factory on MobileNavigationDirections and returning that NavDirections. The
 * defaults declared here are the ones used when a caller leaves an argument out, so changing a
 * default here changes what the popup sends.
 */
package com.melvolio.app.ui.popup

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * The constructor is private and the companion holds every function, so no instance is ever made.
 */
class FortuneExpressPopupDirections private constructor() {
  companion object {
    /**
     * detailsAllowedReading is 0 when the caller omits it, in this action and in the other actions
     * that take it.
     */
    public fun actionNavigationMainToCoffeeUpload(detailsAllowedReading: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(detailsAllowedReading)

    public fun actionNavigationMainToHarmonyReadingFragment(
      productId: String?,
      signs: Signs?,
      body: String?,
      detailsAllowedReading: Int = 0
    ): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
        productId, signs, body, detailsAllowedReading)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(detailsAllowedReading: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(detailsAllowedReading)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * fromDeeplink is true when omitted, so a call from the popup without it passes true on.
     */
    public fun mainToDailyMotivationFragment(data: MotivationalCategoryData?, model: FortuneInfoModel?,
        fromDeeplink: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(data, model, fromDeeplink)

    /**
     * As above, this spelling of fromDeepLink is also true when omitted.
     */
    public fun mainToMotivationSelectCategoryFragment(model: FortuneInfoModel?,
        fromDeepLink: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(model, fromDeepLink)
  }
}
