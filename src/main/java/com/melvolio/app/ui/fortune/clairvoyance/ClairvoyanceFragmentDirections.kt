/*
 * Gathers the navigation actions reachable from the clairvoyance screen. Each companion function
 * forwards its arguments unchanged to the function of the same name in MobileNavigationDirections
 * and returns that call's result. The defaults are repeated here, so callers can omit startState,
 * openCount, showOnboarding or isFromFortuneScreen.
 */
package com.melvolio.app.ui.fortune.clairvoyance

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

/**
 * The private constructor means no instance can be made, so the companion functions are the only
 * way in.
 */
class ClairvoyanceFragmentDirections private constructor() {
    companion object {
        fun actionNavigationMainToCoffeeUpload(startState: Int = 0) =
            MobileNavigationDirections.actionNavigationMainToCoffeeUpload(startState)

        fun actionNavigationMainToHarmonyReadingFragment(
            title: String?,
            sign: Signs?,
            horoscope: String?,
            openCount: Int = 0
        ) = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(title, sign, horoscope, openCount)

        fun actionNavigationMainToHoroscopeHarmonyFragment() =
            MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        fun biorhtymScreen(productInfo: FortuneInfoModel) =
            MobileNavigationDirections.biorhtymScreen(productInfo)

        fun fortuneInputScreen(openCount: Int = 0) =
            MobileNavigationDirections.fortuneInputScreen(openCount)

        fun genieViewAction() =
            MobileNavigationDirections.genieViewAction()

        /**
         * showOnboarding defaults to true, so a caller that omits it passes true onward; pass
         * false explicitly to change that.
         */
        fun mainToDailyMotivationFragment(
            category: MotivationalCategoryData?,
            fortuneInfo: FortuneInfoModel?,
            showOnboarding: Boolean = true
        ) =
            MobileNavigationDirections.mainToDailyMotivationFragment(category, fortuneInfo, showOnboarding)

        fun mainToMotivationSelectCategoryFragment(
            fortuneInfo: FortuneInfoModel?,
            isFromFortuneScreen: Boolean = true
        ) =
            MobileNavigationDirections.mainToMotivationSelectCategoryFragment(fortuneInfo, isFromFortuneScreen)
    }
}
