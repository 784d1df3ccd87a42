package com.melvolio.app.ui.premium

import com.melvolio.app.MobileNavigationDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs

import androidx.navigation.NavDirections

/**
 * The constructor is private, so only the companion functions are used. Each one forwards
 * unchanged to MobileNavigationDirections.
 */
public class PremiumSuccessFragmentDirections private constructor() {
  public companion object {
    /**
     * Omitting type sends 0.
     */
    public fun actionNavigationMainToCoffeeUpload(type: Int = 0): NavDirections =
        MobileNavigationDirections.actionNavigationMainToCoffeeUpload(type)

    public
        /**
         * name, s and zodiac may each be null. Leaving out type sends 0.
         */
        fun actionNavigationMainToHarmonyReadingFragment(name: String?, s: Signs?, zodiac: String?, type: Int = 0): NavDirections
        =
        MobileNavigationDirections.actionNavigationMainToHarmonyReadingFragment(name,
        s, zodiac, type)

    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationMainToHoroscopeHarmonyFragment()

    public
        fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        MobileNavigationDirections.biorhtymScreen(productInfo)

    public fun fortuneInputScreen(type: Int = 0): NavDirections =
        MobileNavigationDirections.fortuneInputScreen(type)

    public fun genieViewAction(): NavDirections =
        MobileNavigationDirections.genieViewAction()

    public
        /**
         * Both data arguments may be null. animate is true unless set.
         */
        fun mainToDailyMotivationFragment(dailyMoti: MotivationalCategoryData?,
            data: FortuneInfoModel?, animate: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToDailyMotivationFragment(dailyMoti, data, animate)

    public fun mainToMotivationSelectCategoryFragment(data: FortuneInfoModel?,
        animate: Boolean = true): NavDirections =
        MobileNavigationDirections.mainToMotivationSelectCategoryFragment(data, animate)
  }
}
