/*
 * Gives the membership level screen its navigation actions. Each one passes its arguments
 * unchanged to the function of the same name in MobileNavigationDirections and returns what that
 * call returns. Nothing is stored, and Kotlin defaults fill in any omitted arguments before they
 * are passed on.
 */
package com.melvolio.app.ui.profile

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions, as in
 * MembershipLevelFragmentDirections.genieViewAction().
 */
class MembershipLevelFragmentDirections private constructor() {
    companion object {
        /**
         * yourSignName defaults to 0 when the caller omits it, as fortuneId and mode do in
         * fortuneInputScreen and actionNavigationMainToCoffeeUpload.
         */
        fun actionNavigationMainToHarmonyReadingFragment(
            friendName: String,
            signs: Signs,
            reason: String,
            yourSignName: Int = 0
        ) = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(
            friendName,
            signs,
            reason,
            yourSignName
        )

        fun actionNavigationMainToHoroscopeHarmonyFragment() =
            MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        /**
         * Calling fortuneInputScreen() with no argument passes fortuneId 0, while
         * fortuneInputScreen(5) passes 5.
         */
        fun fortuneInputScreen(
            fortuneId: Int = 0,
        ) = MobileNavigationDirections.fortuneInputScreen(fortuneId)

        fun actionNavigationMainToCoffeeUpload(
            mode: Int = 0,
        ) = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(mode)

        /**
         * productInfo has no default here, so every caller must supply it.
         */
        fun biorhtymScreen(
            productInfo: FortuneInfoModel
        ) = MobileNavigationDirections.biorhtymScreen(productInfo)

        /**
         * Unlike the expression-bodied functions above, whose return type is inferred from the
         * call they make, this one declares NavDirections explicitly.
         */
        fun genieViewAction(): NavDirections {
            return MobileNavigationDirections.genieViewAction()
        }

        /**
         * productIsEnabled here and below defaults to true unless the caller overrides it.
         */
        fun mainToMotivationSelectCategoryFragment(
            productInfo: FortuneInfoModel, productIsEnabled: Boolean = true,
        ): NavDirections {
            return MobileNavigationDirections.mainToMotivationSelectCategoryFragment(
                productInfo, productIsEnabled
            )
        }

        /**
         * Arguments are passed on in declaration order with categoryModel first, and
         * mainToDailyMotivationFragment(category, info) passes productIsEnabled as true.
         */
        fun mainToDailyMotivationFragment(
            categoryModel: MotivationalCategoryData,
            productInfo: FortuneInfoModel, productIsEnabled: Boolean = true,
        ): NavDirections {
            return MobileNavigationDirections.mainToDailyMotivationFragment(
                categoryModel, productInfo, productIsEnabled
            )
        }

    }
}
