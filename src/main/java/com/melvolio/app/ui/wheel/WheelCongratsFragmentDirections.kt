/*
 * Provides the navigation actions that can be taken from WheelCongratsFragment as companion
 * functions on a class that cannot be instantiated. Each function builds a NavDirections by
 * passing its arguments unchanged to the same-named function on MobileNavigationDirections, so the
 * destinations and arguments of this class match that shared set.
 */
package com.melvolio.app.ui.wheel

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class WheelCongratsFragmentDirections private constructor() {
    companion object {
        /**
         * With no argument, forBotReading is passed on as 0.
         */
        fun actionNavigationMainToCoffeeUpload(forBotReading: Int = 0): NavDirections = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(forBotReading)

        /**
         * openSource defaults to 0 when the caller leaves it out.
         */
        fun actionNavigationMainToHarmonyReadingFragment(uid: String, sign: Signs, readingPrice: String, openSource: Int = 0): NavDirections = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(uid, sign, readingPrice, openSource)

        fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections = MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections = MobileNavigationDirections.biorhtymScreen(productInfo)

        fun fortuneInputScreen(forBotReading: Int = 0): NavDirections = MobileNavigationDirections.fortuneInputScreen(forBotReading)

        fun genieViewAction(): NavDirections = MobileNavigationDirections.genieViewAction()

        /**
         * openFromNavBar is passed on as true unless the caller gives false.
         */
        fun mainToDailyMotivationFragment(data: MotivationalCategoryData, model: FortuneInfoModel, openFromNavBar: Boolean = true): NavDirections = MobileNavigationDirections.mainToDailyMotivationFragment(data, model, openFromNavBar)

        fun mainToMotivationSelectCategoryFragment(product: FortuneInfoModel, openFromNavBar: Boolean = true): NavDirections = MobileNavigationDirections.mainToMotivationSelectCategoryFragment(product, openFromNavBar)
    }
}
