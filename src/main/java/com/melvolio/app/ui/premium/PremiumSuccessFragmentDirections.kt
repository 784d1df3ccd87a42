package com.melvolio.app.ui.premium

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

import d2.HarmonyLoadingNavDirection

/**
 * The constructor is private, so only the companion functions are used. Each one forwards
 * unchanged to MobileNavigationDirections.
 */
public class PremiumSuccessFragmentDirections private constructor() {
  public companion object {
    /**
     * Omitting type sends 0.
     */
    public fun actionNavigationMainToCoffeeUpload(type: Int = 0): HarmonyLoadingNavDirection =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(type)

    public
        /**
         * name, s and zodiac may each be null. Leaving out type sends 0.
         */
        fun actionNavigationMainToHarmonyReadingFragment(name: String?, s: Signs?, zodiac: String?, type: Int = 0): HarmonyLoadingNavDirection
        =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(name,
        s, zodiac, type)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): HarmonyLoadingNavDirection =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public
        fun biorhtymScreen(productInfo: FortuneInfoModel): HarmonyLoadingNavDirection =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(type: Int = 0): HarmonyLoadingNavDirection =
        MobileNavigationDirections.fortuneInputScreen(type)

    public fun genieViewAction(): HarmonyLoadingNavDirection =
        MobileNavigationDirections.genieViewAction()

    public
        /**
         * Both data arguments may be null. animate is true unless set.
         */
        fun mainToDailyMotivationFragment(dailyMoti: MotivationalCategoryData?,
            data: FortuneInfoModel?, animate: Boolean = true): HarmonyLoadingNavDirection =
        MobileNavigationDirections.mainToDailyMotivationFragment(dailyMoti, data, animate)

    public fun mainToMotivationSelectCategoryFragment(data: FortuneInfoModel?,
        animate: Boolean = true): HarmonyLoadingNavDirection =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(data, animate)
  }
}
