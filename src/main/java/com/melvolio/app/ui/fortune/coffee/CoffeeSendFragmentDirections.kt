/*
 * Lists the navigation actions reachable from the coffee-send screen. Each one forwards its
 * arguments unchanged, in the same order, to the matching function of MobileNavigationDirections
 * and returns that NavDirections. The private constructor leaves the companion functions as the
 * only way in. Defaults here (imageId and bio 0, isBackAlertShow true) apply only when a caller
 * leaves those arguments out.
 */
package com.melvolio.app.ui.fortune.coffee

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

class CoffeeSendFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMainToCoffeeUpload(imageId: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(imageId)

    /**
     * idx, signs and backTo are nullable and passed through without checks, with bio last.
     */
    fun actionNavigationMainToHarmonyReadingFragment(
      idx: String?,
      signs: Signs?,
      backTo: String?,
      bio: Int = 0
    ): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(idx, signs, backTo,
        bio)

    fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    fun fortuneInputScreen(bio: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(bio)

    fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    /**
     * Either category or data may be null here. Both are forwarded as given.
     */
    fun mainToDailyMotivationFragment(
      motifCategeries: MotivationalCategoryData?,
      data: FortuneInfoModel?,
      isBackAlertShow: Boolean = true
    ): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(motifCategeries, data,
        isBackAlertShow)

    fun mainToMotivationSelectCategoryFragment(data: FortuneInfoModel?,
        isBackAlertShow: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(data, isBackAlertShow)
  }
}
