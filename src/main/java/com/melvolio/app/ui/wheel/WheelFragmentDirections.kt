package com.melvolio.app.ui.wheel

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import d2.HarmonyLoadingNavDirection

/**
 * Not instantiable. Every action forwards to MobileNavigationDirections, so the defaults declared
 * here are what callers get when they omit an argument.
 */
class WheelFragmentDirections private constructor() {
    companion object {
        /**
         * forBotReading defaults to 0 and is always passed on explicitly, so any default on the
         * shared side never applies through this class.
         */
        fun actionNavigationMainToCoffeeUpload(forBotReading: Int = 0): HarmonyLoadingNavDirection = MobileNavigationDirections.actionNavigationMainToCoffeeUpload(forBotReading)

        fun actionNavigationMainToHarmonyReadingFragment(uid: String, sign: Signs, readingPrice: String, openSource: Int = 0): HarmonyLoadingNavDirection = MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(uid, sign, readingPrice, openSource)

        fun actionNavigationMainToHoroscopeHarmonyFragment(): HarmonyLoadingNavDirection = MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

        fun biorhtymScreen(productInfo: FortuneInfoModel): HarmonyLoadingNavDirection = MobileNavigationDirections.biorhtymScreen(productInfo)

        fun fortuneInputScreen(forBotReading: Int = 0): HarmonyLoadingNavDirection = MobileNavigationDirections.fortuneInputScreen(forBotReading)

        fun genieViewAction(): HarmonyLoadingNavDirection = MobileNavigationDirections.genieViewAction()

        /**
         * When omitted, openFromNavBar becomes true, not false.
         */
        fun mainToDailyMotivationFragment(data: MotivationalCategoryData, model: FortuneInfoModel, openFromNavBar: Boolean = true): HarmonyLoadingNavDirection = MobileNavigationDirections.mainToDailyMotivationFragment(data, model, openFromNavBar)

        fun mainToMotivationSelectCategoryFragment(product: FortuneInfoModel, openFromNavBar: Boolean = true): HarmonyLoadingNavDirection = MobileNavigationDirections.mainToMotivationSelectCategoryFragment(product, openFromNavBar)
    }
}
