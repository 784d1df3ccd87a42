/*
 * Lists the navigation actions reachable from the premium success screen. Each one forwards its
 * arguments unchanged to MobileNavigationDirections, so the destinations are those of the shared
 * graph. Because the constructor is private, callers reach the actions only through the companion.
 * Where a parameter is left out, the defaults are passed on: 0 for mode, fortuneId and
 * yourSignName, and true for productIsEnabled.
 */
package com.melvolio.app.ui.premium

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

import androidx.navigation.NavDirections

/**
 * The private constructor stops instances from being made, since every action lives in the
 * companion object.
 */
public class PremiumSuccessFragmentDirections private constructor() {
  public companion object {
    /**
     * Omitting mode sends 0.
     */
    public fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

    public
        /**
         * friendName, signs and reason may each be null. Leaving out yourSignName sends 0.
         */
        fun actionNavigationMainToHarmonyReadingFragment(friendName: String?, signs: Signs?, reason: String?, yourSignName: Int = 0): NavDirections
        =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(friendName,
        signs, reason, yourSignName)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    /**
     * Unlike the motivation actions, this one takes productInfo as non-null, so a FortuneInfoModel
     * must be supplied.
     */
    public
        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    /**
     * A fortuneId left out is passed on as 0.
     */
    public fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(fortuneId)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public
        /**
         * categoryModel and productInfo may be null. productIsEnabled is true unless set.
         */
        fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?,
            productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel, productInfo, productIsEnabled)

    /**
     * Takes the same productInfo and productIsEnabled pair as mainToDailyMotivationFragment, but
     * no category.
     */
    public fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
        productIsEnabled: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo, productIsEnabled)
  }
}
