/*
 * Builds a NavDirections for each navigation action offered from a reading screen by passing the
 * arguments unchanged to the matching function on MobileNavigationDirections. The defaults
 * declared in these signatures (index 0, productIsEnabled true) are the values passed on when a
 * caller omits the argument.
 */
package com.melvolio.app.ui.motivational

import androidx.navigation.NavDirections
import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DailyMotivationReadingFragmentDirections private constructor() {
    companion object {
        fun actionNavigationMainToCoffeeUpload(index: Int = 0): NavDirections =
                MobileNavigationDirections.actionNavigationMainToCoffeeUpload(index)

        fun actionNavigationMainToHarmonyReadingFragment(birthDate: String?,
                sign: Signs?, fortuneCoffeeImageUrl: String?, index: Int = 0): NavDirections =
                MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
                birthDate, sign, fortuneCoffeeImageUrl, index)

        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
                MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
                MobileNavigationDirections.biorhtymScreen(productInfo)

        fun fortuneInputScreen(index: Int = 0): NavDirections =
                MobileNavigationDirections.fortuneInputScreen(index)

        fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

        /**
         * categoryModel and productInfo may be null; productIsEnabled is passed as true unless the
         * caller gives a value.
         */
        fun mainToDailyMotivationFragment(categoryModel: MotivationalCategoryData?,
                productInfo: FortuneInfoModel?, productIsEnabled: Boolean = true):
                NavDirections =
                MobileNavigationDirections.mainToDailyMotivationFragment(categoryModel,
                productInfo, productIsEnabled)

        fun mainToMotivationSelectCategoryFragment(productInfo: FortuneInfoModel?,
                productIsEnabled: Boolean = true): NavDirections =
                MobileNavigationDirections.mainToMotivationSelectCategoryFragment(productInfo,
                productIsEnabled)
    }
}
