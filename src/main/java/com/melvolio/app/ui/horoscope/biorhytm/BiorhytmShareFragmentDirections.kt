/*
 * Lists the navigation actions reachable from the biorhythm share screen. Each function forwards
 * its arguments unchanged, in the same order, to the same-named function on
 * MobileNavigationDirections and returns that NavDirections. No state is kept, and the private
 * constructor leaves the companion functions as the only entry points.
 */
package com.melvolio.app.ui.horoscope.biorhytm

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

class BiorhytmShareFragmentDirections private constructor() {
    companion object {
        /**
         * Here shouldGoOnboardingAfter is an Int defaulting to 0, while the two motivation actions
         * below take a Boolean defaulting to true, so callers must pass the type each action
         * expects.
         */
        fun actionNavigationMainToCoffeeUpload(
            shouldGoOnboardingAfter: Int = 0,
        ): NavDirections {
            return MobileNavigationDirections.Companion.actionNavigationMainToCoffeeUpload(shouldGoOnboardingAfter)
        }

        fun actionNavigationMainToHarmonyReadingFragment(
            forms: String?,
            sign: Signs?,
            type: String?,
            shouldGoOnboardingAfter: Int = 0,
        ): NavDirections {
            // Arguments are passed by position, so this order must match the callee's parameter
            // order, or same-typed values such as forms and type would be swapped.
            return MobileNavigationDirections.Companion.actionNavigationMainToHarmonyReadingFragment(
                forms, sign, type, shouldGoOnboardingAfter,
                )
        }

        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections {
            return MobileNavigationDirections.Companion.actionNavigationMainToHoroscopeHarmonyFragment()
        }

        /**
         * productInfo is non-null for this action, unlike the motivation actions, which accept
         * null.
         */
        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections {
            return MobileNavigationDirections.Companion.biorhtymScreen(productInfo)
        }

        fun fortuneInputScreen(shouldGoOnboardingAfter: Int = 0): NavDirections {
            return MobileNavigationDirections.Companion.fortuneInputScreen(shouldGoOnboardingAfter)
        }

        fun genieViewAction(): NavDirections {
            return MobileNavigationDirections.Companion.genieViewAction()
        }

        fun mainToDailyMotivationFragment(
            selectedData: MotivationalCategoryData?,
            productInfo: FortuneInfoModel?,
            shouldGoOnboardingAfter: Boolean = true,
        ): NavDirections {
            return MobileNavigationDirections.Companion.mainToDailyMotivationFragment(
                selectedData, productInfo, shouldGoOnboardingAfter,
                )
        }

        fun mainToMotivationSelectCategoryFragment(
            productInfo: FortuneInfoModel?,
            shouldGoOnboardingAfter: Boolean = true,
        ): NavDirections {
            return MobileNavigationDirections.Companion.mainToMotivationSelectCategoryFragment(
                productInfo, shouldGoOnboardingAfter,
                )
        }
    }
}
